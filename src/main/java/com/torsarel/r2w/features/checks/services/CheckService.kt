/*
 * Stores check records in a Realm database and runs every operation on the IO dispatcher. Each
 * method opens its own Realm from RealmService, finds records through CheckRepo or
 * DocumentGroupRepository, makes changes inside executeTransaction and closes the Realm before it
 * returns. Checks handed back to callers are detached with copyFromRealm, so they stay usable
 * after that close. Creating a check also schedules a local notification keyed by the new check's
 * id.
 */
package com.torsarel.r2w.features.checks.services

import android.graphics.Bitmap
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torsarel.r2w.camera.model.getBytes
import com.torsarel.r2w.common.extensions.checkMainThread
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.interfaces.ICheckService
import com.torsarel.r2w.common.storage.exceptions.PersistenceException
import com.torsarel.r2w.common.storage.model.LocalRecordUpdateRequest
import com.torsarel.r2w.common.storage.services.RealmService
import com.torsarel.r2w.features.checks.entities.Check
import com.torsarel.r2w.features.checks.repositories.CheckRepo
import com.torsarel.r2w.features.documents.entities.RequiredDocumentCategoryConfig
import com.torsarel.r2w.features.documents.repositories.DocumentGroupRepository
import com.torsarel.r2w.features.notifications.services.LocalNotificationService

import io.realm.RealmList

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckService @Inject constructor(
  private val realmService: RealmService,
  private val localNotificationService: LocalNotificationService
): ICheckService {

  override suspend fun createCheck(groupId: String, requiredDocumentCategoryConfigs: List<RequiredDocumentCategoryConfig>): String = withContext(Dispatchers.IO) {
    checkMainThread()

    val realm = realmService.fetchRealm()
    Log.d(getTAG(), "Creating a new check.")
    // The record is created before the transaction, and only its fields are set inside it; the
    // category list is replaced by a new RealmList and then filled from the configs.
    val newCheck = CheckRepo.create(realm)
    realm.executeTransaction {
      newCheck.groupId = groupId
      newCheck.requiredDocumentCategories = RealmList()
      newCheck.requiredDocumentCategories.addAll(requiredDocumentCategoryConfigs)
    }

    Log.d(getTAG(), "Scheduling notifications for new check.")
    // The id is read while the Realm is still open, because newCheck is a managed object and
    // cannot be read after close().
    val checkId = newCheck.id!!
    Log.d(getTAG(), "Check created.")

    localNotificationService.scheduleNotificationForCheck(newCheck.id!!)

    realm.close()
    checkId
  }

  override suspend fun fetchCheck(checkId: String): Check = withContext(Dispatchers.IO) {
    checkMainThread()

    val realm = realmService.fetchRealm()
    Log.d(getTAG(), "Fetching check with id: $checkId")
    try {
      // copyFromRealm makes an unmanaged copy, so the result is still valid after the finally
      // block closes the Realm.
      realm.copyFromRealm(CheckRepo.fetch(checkId, realm))
    } finally {
      realm.close()
    }
  }

  override suspend fun updateCheck(checkId: String, updateRequest: LocalCheckUpdateRequest): Check = withContext(Dispatchers.IO) {
    checkMainThread()

    val realm = realmService.fetchRealm()
    Log.d(getTAG(), "Updating check with id: $checkId")
    try {
      // CheckRepo.update returns a managed object, so it is copied before the Realm closes.
      CheckRepo.fetch(checkId, realm).let { local ->
        realm.copyFromRealm(CheckRepo.update(local, updateRequest, realm))
      }
    } finally {
      realm.close()
    }
  }

  override suspend fun deleteCheck(checkId: String) = withContext(Dispatchers.IO) {
    checkMainThread()

    val realm = realmService.fetchRealm()
    Log.d(getTAG(), "Deleting check with id: $checkId")
    try {
      CheckRepo.fetch(checkId, realm).let { local ->
        CheckRepo.delete(local, realm)
      }
    } catch (e: PersistenceException) {
      FirebaseCrashlytics.getInstance().recordException(e)
      Log.e(getTAG(), null, e)
    }
    realm.close()
  }

  override suspend fun addTransientDocumentsToCheck(documentGroupId: String, checkId: String) = withContext(Dispatchers.IO) {
    val realm = realmService.fetchRealm()
    try {
      val group = DocumentGroupRepository.fetch(documentGroupId, realm)
      val check = CheckRepo.fetch(checkId, realm)
      // All three steps run in one transaction, so they are committed together. Each document is
      // pointed at the check, appended to the check's list, and only then is the now-empty group
      // record deleted.
      realm.executeTransaction {
        for (doc in group.documents) { doc.check = check }
        check.documents.addAll(group.documents)
        group.deleteFromRealm()
      }
    } finally {
      realm.close()
    }
  }

  override suspend fun deleteExitingDocumentFromCheck(checkId: String, docId: String) = withContext(Dispatchers.IO) {
    val realm = realmService.fetchRealm()
    try {
      val check = CheckRepo.fetch(checkId, realm)
      realm.executeTransaction {
        // Every document in the check's list whose id equals docId is unlinked from the list. If
        // no id matches, the list stays the same.
        check.documents.removeAll { document ->
          document.id == docId
        }
      }
    } finally {
      realm.close()
    }
  }

  override suspend fun saveSignatureToCheck(signatureImage: Bitmap, checkId: String, usersSignature: Boolean)= withContext(Dispatchers.IO) {
    checkMainThread()

    val realm = realmService.fetchRealm()
    try {
      // The bitmap is encoded before the transaction starts, so the write itself only assigns
      // bytes.
      val bytes = signatureImage.getBytes()
      val check = CheckRepo.fetch(checkId, realm)
      realm.executeTransaction {
        // When usersSignature is true the bytes go to userSignature; otherwise they go to
        // candidateSignature.
        if(usersSignature) check.userSignature = bytes else check.candidateSignature = bytes
      }
    } finally {
      realm.close()
    }
  }

  /**
   * Every field defaults to null, so a caller sets only the fields it wants to pass to
   * CheckRepo.update.
   */
  class LocalCheckUpdateRequest(
    var candidateReference: String? = null,
    var candidateForename: String? = null,
    var candidateSurname: String? = null,
    var employmentStartDate: Date? = null,
    var candidateImageData: ByteArray? = null,
    var checkCompletedAt: Date? = null,
    var checkComplete: Boolean? = null,
    var groupId: String? = null,
    var requiredDocumentCategories: List<RequiredDocumentCategoryConfig>? = null
  ): LocalRecordUpdateRequest


  companion object {
    /**
     * Key name "checkId" exposed through the companion object so other classes can refer to it.
     */
    const val CHECK_ID_KEY = "checkId"
  }

}
