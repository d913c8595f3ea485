/*
 * Carries the MRZ capture screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under four keys: mrtd_size, confirmations, document_type and debug_mode. The
 * two to-methods write all four keys. The two from-methods read them back, check that each
 * required key exists and that mrtdSize is non-null, and otherwise throw IllegalArgumentException.
 * debug_mode is the only key that may be missing, and it then falls back to false.
 */
package com.torsarel.rtw.ocr.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.mrtd.spec.sizes.MRTDSize
import java.io.Serializable

/**
 * documentType is nullable, yet its key must still be present when reading back; a stored null
 * gives a null field.
 */
data class MRZCaptureFragmentArgs(
    val mrtdSize: MRTDSize,
    val confirmations: Int,
    val documentType: String?,
    val debugMode: Boolean = false
) : NavArgs {
    /**
     * The suppressed casts below run only after isAssignableFrom shows MRTDSize implements the
     * target interface, and Parcelable wins when both apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MRTDSize::class.java)) {
            result.putParcelable("mrtd_size", this.mrtdSize as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MRTDSize::class.java)) {
            result.putSerializable("mrtd_size", this.mrtdSize as Serializable)
        } else{
            // Java enums implement Serializable, so an enum MRTDSize takes the second branch; this
            // error arises only for other types that implement neither interface.
            throw UnsupportedOperationException(MRTDSize::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("debug_mode", this.debugMode)
        result.putInt("confirmations", this.confirmations)
        // A null documentType is stored as a null value, so the key still exists and fromBundle
        // accepts it.
        result.putString("document_type", this.documentType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MRTDSize::class.java)) {
            result.set("mrtd_size", this.mrtdSize as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MRTDSize::class.java)) {
            result.set("mrtd_size", this.mrtdSize as Serializable)
        } else {
            throw UnsupportedOperationException(MRTDSize::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        // SavedStateHandle.set stores boxed values, and fromSavedStateHandle casts them back to
        // Boolean?, Int? and String?.
        result.set("debug_mode", this.debugMode)
        result.set("confirmations", this.confirmations)
        result.set("document_type", this.documentType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MRZCaptureFragmentArgs {
            // Setting the class loader lets a Parcelable mrtd_size be rebuilt with this app's
            // classes rather than the default loader.
            bundle.classLoader = MRZCaptureFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("mrtd_size")) {
                throw IllegalArgumentException("Required argument \"mrtd_size\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(MRTDSize::class.java) &&
                    !Serializable::class.java.isAssignableFrom(MRTDSize::class.java)) {
                throw UnsupportedOperationException(MRTDSize::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that holds null passes containsKey but fails here; a value of another type
                // fails the cast with ClassCastException.
                val mrtdSize = bundle.get("mrtd_size") as MRTDSize?
                if (mrtdSize == null) {
                    throw IllegalArgumentException("Argument \"mrtd_size\" is marked as non-null but was passed a null value.")
                } else {
                    // A missing debug_mode gives false, matching the constructor default.
                    val debugMode = if (bundle.containsKey("debug_mode")) bundle.getBoolean("debug_mode") else false
                    if (!bundle.containsKey("confirmations")) {
                        throw IllegalArgumentException("Required argument \"confirmations\" is missing and does not have an android:defaultValue")
                    } else {
                        // getInt returns 0 when the stored value is not an Int, so only the key's
                        // presence is enforced.
                        val confirmations = bundle.getInt("confirmations")
                        // The key is required even though its value may be null, so callers must
                        // always put document_type.
                        if (!bundle.containsKey("document_type")) {
                            throw IllegalArgumentException("Required argument \"document_type\" is missing and does not have an android:defaultValue")
                        } else {
                            val docType = bundle.getString("document_type")
                            return MRZCaptureFragmentArgs(mrtdSize, confirmations, docType, debugMode)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MRZCaptureFragmentArgs {
            if (!savedStateHandle.contains("mrtd_size")) {
                throw IllegalArgumentException("Required argument \"mrtd_size\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(MRTDSize::class.java) &&
                    !Serializable::class.java.isAssignableFrom(MRTDSize::class.java)) {
                throw UnsupportedOperationException(MRTDSize::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val mrtdSize = savedStateHandle.get("mrtd_size")  as MRTDSize?
                if (mrtdSize == null) {
                    throw IllegalArgumentException("Argument \"mrtd_size\" is marked as non-null but was passed a null value")
                } else {
                    val debugMode = if (savedStateHandle.contains("debug_mode")) {
                        // Unlike fromBundle, a present but null debug_mode throws here instead of
                        // becoming false.
                        savedStateHandle.get("debug_mode") as Boolean? ?: throw IllegalArgumentException("Argument \"debug_mode\" of type boolean does not support null values")
                    } else {
                        false
                    }
                    if (!savedStateHandle.contains("confirmations")) {
                        throw IllegalArgumentException("Required argument \"confirmations\" is missing and does not have an android:defaultValue")
                    } else {
                        // A null confirmations is rejected here, whereas a Bundle read would give
                        // 0.
                        val confirmations = savedStateHandle.get("confirmations") as Int? ?: throw IllegalArgumentException("Argument \"confirmations\" of type integer does not support null values")
                        if (!savedStateHandle.contains("document_type")) {
                            throw IllegalArgumentException("Required argument \"document_type\" is missing and does not have an android:defaultValue")
                        } else {
                            // A stored null is accepted, since documentType is nullable.
                            val documentType = savedStateHandle.get("document_type") as String?
                            return MRZCaptureFragmentArgs(mrtdSize, confirmations, documentType, debugMode)
                        }
                    }
                }
            }
        }
    }
}
