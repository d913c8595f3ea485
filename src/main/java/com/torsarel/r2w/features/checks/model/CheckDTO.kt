/*
 * Holds one check with its status, candidate, submitter, documents, images and timestamps, and
 * writes it into a Parcel field by field so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must visit the fields in exactly the same order,
 * because a Parcel has no field names and reads consume values in the order they were written.
 * Nested objects are written and read through their own writeToParcel and creators.
 */
package com.torsarel.r2w.features.checks.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.features.candidate.model.CandidateDTO
import com.torsarel.r2w.features.documents.model.DocumentDTO
import com.torsarel.r2w.features.images.model.CheckImageDTO
import com.torsarel.r2w.features.user.model.UserDTO
import java.time.LocalDateTime

data class CheckDTO(
  override val id: String, // check ID
  val checkStatus: CheckStatusDTO, // check status
  val candidate: CandidateDTO, // candidate
  val submittedBy: UserDTO?, // submitted by (user)
  val documents: List<DocumentDTO>, // list of documents
  val portrait: CheckImageDTO, // candidate portrait
  val userSignature: CheckImageDTO?, // user signature
  val candidateSignature: CheckImageDTO?, // candidate signature
  val requestId: String?, // request ID
  override val createdAt: LocalDateTime, // created at
  override val updatedAt: LocalDateTime, // updated at
) : ResourceDTO, Parcelable {
  /**
   * Named CREATOR so that Parcelable lookup finds it as the class's static CREATOR field.
   */
  companion object CREATOR : Parcelable.Creator<CheckDTO> {
    override fun createFromParcel(parcel: Parcel): CheckDTO {
      return CheckDTO(
        id = parcel.readString()!!, // id
        checkStatus = CheckStatusDTO.CREATOR.createFromParcel(parcel), // check status
        candidate = CandidateDTO.CREATOR.createFromParcel(parcel), // candidate
        submittedBy = if (parcel.readInt() == 0) null else parcelableCreator<UserDTO>().createFromParcel(parcel), // submitted by
        documents = mutableListOf<DocumentDTO>().apply {
          // The element count comes first, so a count of 2 is followed by exactly two DocumentDTO
          // records.
          val size = parcel.readInt()
          repeat(size) {
            add(parcelableCreator<DocumentDTO>().createFromParcel(parcel))
          }
        },
        portrait = CheckImageDTO.CREATOR.createFromParcel(parcel), // portrait
        userSignature = if (parcel.readInt() == 0) null else CheckImageDTO.CREATOR.createFromParcel(parcel), // user signature
        candidateSignature = if (parcel.readInt() == 0) null else CheckImageDTO.CREATOR.createFromParcel(parcel), // candidate signature
        requestId = parcel.readString(), // request id
        createdAt = parcel.readSerializable() as LocalDateTime, // created at
        updatedAt = parcel.readSerializable() as LocalDateTime, // updated at
      )
    }

    override fun newArray(size: Int): Array<CheckDTO?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id) // ID
    checkStatus.writeToParcel(parcel, flags) // check status
    candidate.writeToParcel(parcel, flags) // candidate
    // Writes flag 1 followed by the object, or flag 0 alone, to match the null check on the
    // reading side.
    if (submittedBy == null) parcel.writeInt(0) else { parcel.writeInt(1); submittedBy.writeToParcel(parcel, flags) } // user (nullable)
    parcel.writeInt(documents.size) // documents size
    documents.forEach { it.writeToParcel(parcel, flags) } // documents
    portrait.writeToParcel(parcel, flags)
    if (userSignature == null) parcel.writeInt(0) else { parcel.writeInt(1); userSignature.writeToParcel(parcel, flags) }
    if (candidateSignature == null) parcel.writeInt(0) else { parcel.writeInt(1); candidateSignature.writeToParcel(parcel, flags) }
    parcel.writeString(requestId) // request ID
    parcel.writeSerializable(createdAt) // created at
    parcel.writeSerializable(updatedAt) // updated at
  }
}
