/*
 * Stand-in for a passport's chip (an eMRTD with Basic Access Control), which these machines lack. It
 * plays only the chip's side of the card commands (APDUs) that the app's reader (JMRTD over SCUBA,
 * through android.nfc.tech.IsoDep) sends:
 * SELECT of the eMRTD applet; GET CHALLENGE; MUTUAL AUTHENTICATE with the BAC keys derived from the MRZ
 * in the passport's DG1 (document number, date of birth, date of expiry), answering 6985 when the
 * reader's cryptogram or MAC was made with other keys; then, under 3DES secure messaging with the
 * session keys, SELECT FILE and READ BINARY of the files the passport holds, answering 6A82 for files it
 * lacks. The run supplies the passport as JMRTD files (COMFile, DG1File, DG2File, SODFile, ...).
 * tag() gives the android.nfc.Tag (IsoDep) that the reader-mode callback delivers; the run's IsoDep
 * answers transceive with PassportChipStandIn.of(tag)?.transceive(apdu). commandsUntilMovedAway makes the
 * device leave the chip's field after that many commands: the next one fails as a lost tag does, and the
 * chip, tapped again through a new tag(), starts afresh (a new BAC).
 */
package standin.nfc

import android.nfc.Tag
import android.nfc.TagLostException
import android.os.Bundle
import java.security.SecureRandom
import java.util.Collections
import java.util.WeakHashMap
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import net.sf.scuba.smartcards.CommandAPDU
import org.jmrtd.BACKey
import org.jmrtd.Util
import org.jmrtd.lds.AbstractTaggedLDSFile
import org.jmrtd.lds.LDSFileUtil
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.protocol.BACProtocol

class PassportChipStandIn(vararg files: AbstractTaggedLDSFile) {
    /** The files by their file identifier (COM 011E, DG1 0101, ..., SOD 011D). */
    private val files: Map<Int, ByteArray> = files.associate { LDSFileUtil.lookupFIDByTag(it.tag).toInt() and 0xFFFF to it.encoded }
    private val random = SecureRandom()
    private val zeroIv = IvParameterSpec(ByteArray(8))

    private val kEnc: SecretKey
    private val kMac: SecretKey
    private var challenge: ByteArray? = null
    private var ksEnc: SecretKey? = null
    private var ksMac: SecretKey? = null
    private var ssc = 0L
    private var selected: ByteArray? = null
    /** Commands answered before the device moves away from the chip (negative: it stays). */
    var commandsUntilMovedAway = -1

    init {
        val mrz = DG1File(this.files.getValue(0x0101).inputStream()).mrzInfo
        val seed = BACProtocol.computeKeySeedForBAC(BACKey(mrz.documentNumber, mrz.dateOfBirth, mrz.dateOfExpiry))
        kEnc = Util.deriveKey(seed, Util.ENC_MODE)
        kMac = Util.deriveKey(seed, Util.MAC_MODE)
    }

    /** A tag with the IsoDep technology, as the reader-mode callback hands it to the app. */
    fun tag(): Tag {
        val create = Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.javaPrimitiveType)
        val tag = create.invoke(null, byteArrayOf(0x08, 0x12, 0x34, 0x56), intArrayOf(ISO_DEP), arrayOf(Bundle()), 0L) as Tag
        chips[tag] = this
        return tag
    }

    /** Answers one command APDU as the chip does. */
    @Synchronized
    fun transceive(apdu: ByteArray): ByteArray {
        if (commandsUntilMovedAway-- == 0) { ksEnc = null; throw TagLostException("Tag was lost.") }
        val command = CommandAPDU(apdu)
        if ((command.cla and 0x0C) == 0x0C) return secure(command)
        return when (command.ins) {
            0xA4 -> if (command.p1 == 0x04 && command.data.contentEquals(APPLET)) sw(0x9000) else sw(0x6A82)
            0x84 -> ByteArray(8).also { random.nextBytes(it); challenge = it; ksEnc = null } + sw(0x9000)
            0x82 -> mutualAuthenticate(command.data)
            else -> sw(if (ksEnc == null) 0x6982 else 0x6987)
        }
    }

    private fun mutualAuthenticate(data: ByteArray): ByteArray {
        val rndIc = challenge ?: return sw(0x6985)
        if (data.size != 40 || !mac(kMac, data.copyOf(32)).contentEquals(data.copyOfRange(32, 40))) return sw(0x6985)
        val s = cipher(Cipher.DECRYPT_MODE, kEnc).doFinal(data, 0, 32)
        if (!s.copyOfRange(8, 16).contentEquals(rndIc)) return sw(0x6985)
        val rndIfd = s.copyOf(8)
        val kIfd = s.copyOfRange(16, 32)
        val kIc = ByteArray(16).also { random.nextBytes(it) }
        val eIc = cipher(Cipher.ENCRYPT_MODE, kEnc).doFinal(rndIc + rndIfd + kIc)
        val seed = ByteArray(16) { (kIfd[it].toInt() xor kIc[it].toInt()).toByte() }
        ksEnc = Util.deriveKey(seed, Util.ENC_MODE)
        ksMac = Util.deriveKey(seed, Util.MAC_MODE)
        ssc = (rndIc.copyOfRange(4, 8) + rndIfd.copyOfRange(4, 8)).fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }
        challenge = null
        return eIc + mac(kMac, eIc) + sw(0x9000)
    }

    /** A command under secure messaging: checks its MAC, decrypts it, runs it and wraps the answer. */
    private fun secure(command: CommandAPDU): ByteArray {
        val enc = ksEnc ?: return sw(0x6982)
        val mac = ksMac!!
        ssc++
        val objects = tlvs(command.data)
        val macStart = objects.indexOfFirst { it.first == 0x8E }
        if (macStart < 0) return sw(0x6987)
        val signed = sscBytes() + Util.pad(byteArrayOf(command.cla.toByte(), command.ins.toByte(), command.p1.toByte(), command.p2.toByte()), 8) +
            objects.take(macStart).fold(ByteArray(0)) { acc, o -> acc + o.third }
        if (!mac(mac, signed).contentEquals(objects[macStart].second)) { ksEnc = null; return sw(0x6988) }
        val body = objects.firstOrNull { it.first == 0x87 }?.second?.let { Util.unpad(cipher(Cipher.DECRYPT_MODE, enc).doFinal(it, 1, it.size - 1)) } ?: ByteArray(0)
        val le = objects.firstOrNull { it.first == 0x97 }?.second?.fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xFF) }?.let { if (it == 0) 65536 else it } ?: 0
        val (data, status) = when (command.ins) {
            0xA4 -> if (files.containsKey(fid(body))) { selected = files[fid(body)]; ByteArray(0) to 0x9000 } else return sw(0x6A82)
            0xB0 -> {
                val file = selected ?: return sw(0x6986)
                val offset = (command.p1 shl 8) or command.p2
                if (offset > file.size) return sw(0x6B00)
                file.copyOfRange(offset, minOf(file.size, offset + le)) to 0x9000
            }
            else -> return sw(0x6D00)
        }
        ssc++
        val do87 = if (data.isEmpty()) ByteArray(0) else tlv(0x87, byteArrayOf(1) + cipher(Cipher.ENCRYPT_MODE, enc).doFinal(Util.pad(data, 8)))
        val do99 = tlv(0x99, sw(status))
        return do87 + do99 + tlv(0x8E, mac(mac, sscBytes() + do87 + do99)) + sw(0x9000)
    }

    private fun fid(body: ByteArray) = if (body.size == 2) ((body[0].toInt() and 0xFF) shl 8) or (body[1].toInt() and 0xFF) else -1
    private fun sscBytes() = ByteArray(8) { (ssc ushr (56 - 8 * it)).toByte() }
    private fun cipher(mode: Int, key: SecretKey) = Util.getCipher("DESede/CBC/NoPadding").apply { init(mode, key, zeroIv) }
    private fun mac(key: SecretKey, data: ByteArray): ByteArray = Util.getMac("ISO9797Alg3Mac", key).doFinal(Util.pad(data, 8))
    private fun sw(sw: Int) = byteArrayOf((sw shr 8).toByte(), sw.toByte())

    private fun tlv(tag: Int, value: ByteArray): ByteArray {
        val length = when {
            value.size < 0x80 -> byteArrayOf(value.size.toByte())
            value.size < 0x100 -> byteArrayOf(0x81.toByte(), value.size.toByte())
            else -> byteArrayOf(0x82.toByte(), (value.size shr 8).toByte(), value.size.toByte())
        }
        return byteArrayOf(tag.toByte()) + length + value
    }

    /** The data objects of a secure-messaging command: tag, value, and the whole encoded object. */
    private fun tlvs(data: ByteArray): List<Triple<Int, ByteArray, ByteArray>> {
        val result = mutableListOf<Triple<Int, ByteArray, ByteArray>>()
        var i = 0
        while (i < data.size) {
            val start = i
            val tag = data[i++].toInt() and 0xFF
            var length = data[i++].toInt() and 0xFF
            if (length > 0x80) length = (0 until length - 0x80).fold(0) { acc, _ -> (acc shl 8) or (data[i++].toInt() and 0xFF) }
            result += Triple(tag, data.copyOfRange(i, i + length), data.copyOfRange(start, i + length))
            i += length
        }
        return result
    }

    companion object {
        private const val ISO_DEP = 3 // android.nfc.tech.TagTechnology.ISO_DEP
        private val APPLET = byteArrayOf(0xA0.toByte(), 0x00, 0x00, 0x02, 0x47, 0x10, 0x01)
        private val chips: MutableMap<Tag, PassportChipStandIn> = Collections.synchronizedMap(WeakHashMap())

        /** The chip that answers for [tag], if it is one of these stand-ins' tags. */
        fun of(tag: Tag?): PassportChipStandIn? = tag?.let { chips[it] }
    }
}
