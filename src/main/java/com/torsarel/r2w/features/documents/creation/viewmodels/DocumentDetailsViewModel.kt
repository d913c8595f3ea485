/*
 * Runs the details form for one document that belongs to a document group. It loads the group and
 * the stored document, works out whether an eVisa is still needed, fills the form fields and
 * records answers to questions. On completion it saves, validates and then sends the user to one
 * of four places: the eVisa question, NFC capture, attestations, or straight back after the
 * document is added to the group. Each public action launches a coroutine on the injected
 * dispatcher and brackets its work with loading posts. Results reach the screen only through
 * LiveData, mostly wrapped in one-shot Event objects.
 */
package com.torsarel.r2w.features.documents.creation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.docformlibrary.utilities.DocumentValidationUtility
import com.torsarel.docformlibrary.viewmodels.DocumentDetailsFormViewModel
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.VIEW_MODEL_ARTIFICIAL_DELAY
import com.torsarel.r2w.common.interfaces.ICheckService
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.utilities.JsonUtility
import com.torsarel.r2w.features.documents.creation.models.EVisaCaptureParams
import com.torsarel.r2w.features.documents.repositories.DocumentRepository
import com.torsarel.r2w.features.documents.services.DocumentGroupService
import com.torsarel.r2w.features.documents.services.DocumentService
import com.torsarel.r2w.features.library.DocumentLibraryConverter
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.documents.AttestationBehaviour
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor
import com.torsarel.rtw.model.questions.QuestionActionDescriptor
import com.torsarel.rtw.model.questions.QuestionAnswerAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate

/**
 * The ids are fixed for the life of the view model, and the superclass receives all of them except
 * documentGroupId.
 */
class DocumentDetailsViewModel(
    private val checkId: String,
    private val documentId: String,
    private val documentDescriptorId: String,
    categoryId: String,
    rightcheckLibrary: RightcheckLibrary,
    val documentGroupId: String
) : DocumentDetailsFormViewModel(checkId, documentId, documentDescriptorId, categoryId, rightcheckLibrary) {

    /**
     * Every coroutine in this class is launched on this dispatcher, so it must be injected before
     * any action method is called.
     */
    @Inject
    override lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var documentService: DocumentService

    @Inject
    lateinit var documentGroupService: DocumentGroupService

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var checkService: ICheckService

    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Emitted by addEVisa only after the document has been saved and the share code and date of
     * birth have passed their checks.
     */
    val navigateEVisa: MutableLiveData<Event<EVisaCaptureParams>> = MutableLiveData()

    val navigateAttestations: MutableLiveData<Event<String>> = MutableLiveData()

    val askEVisaQuestion: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Read only by completeDocument, where a true value bypasses the eVisa question. Callers set
     * it from outside.
     */
    var eVisaSkipped = false

    init {
        // Runs after the superclass constructor, so every lateinit field here is unset while that
        // constructor executes.
        T4PlatformApplication.instance.appComponent.inject(this)
    }

    override fun loadDocumentDetails() {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)

            // Each action waits VIEW_MODEL_ARTIFICIAL_DELAY after posting loading true and before
            // it does any service work.
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val group = documentGroupService.fetchGroup(documentGroupId)

            // An eVisa is required when this descriptor needs one and the group holds no eVisa document yet
            if (documentDescriptorId == docRequiresEVisa && group.documents.firstOrNull { it?.descriptorId!!.startsWith("EVISA") } == null) {
                requiresEVisa.postValue(true)
            } else {
                requiresEVisa.postValue(false)
            }

            // The eVisa flag is posted before the fields are populated, so observers can receive
            // it first.
            fields.postValue(populateFields())
            loading.postValue(false)
        }
    }

    /**
     * Posts loading itself, so the loading true and false posts from completeDocument surround an
     * inner true and false pair.
     */
    private suspend fun addDocumentToGroup(documentId: String, groupId: String) {
        loading.postValue(true)

        delay(VIEW_MODEL_ARTIFICIAL_DELAY)

        documentGroupService.addDocumentToGroup(documentId, groupId)

        // Navigation back happens only after the group service has added the document.
        navigateBack.postValue(Event(documentId))

        loading.postValue(false)
    }

    /**
     * The document is deleted before navigateBack is posted, and the event carries the deleted id.
     */
    override fun discardDocument(documentId: String) {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)

            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            documentService.deleteDocument(documentId)

            navigateBack.postValue(Event(documentId))

            loading.postValue(false)
        }
    }

    override fun answerQuestion(answer: String, question: String, actionDescriptor: QuestionActionDescriptor) {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)

            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            // Answers are merged into the stored record rather than into the form. A question that
            // is answered again overwrites its earlier value in the map.
            val document = documentService.fetchDocument(documentId)

            val questionAnswers = JsonUtility.mapper.writeValueAsString(
                createQuestionAnswersMap(document.questionAnswers).apply {
                    put(question, answer)
                })

            // The request carries only the serialized answers, so this update does not write the
            // form field values.
            documentService.updateDocument(
                documentId,
                DocumentRepository.LocalRecordUpdateDocumentRequest(questionAnswers = questionAnswers)
            )

            when (actionDescriptor.action) {
                QuestionAnswerAction.CONTINUE -> questionAnswered.postValue(Event(question))
                // discardDocument launches its own coroutine. The loading false posted below can
                // therefore arrive before that coroutine's delete has run.
                QuestionAnswerAction.EXIT -> discardDocument(documentId)
                else -> {}
            }

            loading.postValue(false)
        }
    }

    /**
     * The parameter shadows the documentGroupId property, so a caller can complete the document
     * against a different group.
     */
    override fun completeDocument(documentGroupId: String) {
        viewModelScope.launch(dispatcher) {
            loading.postValue(true)

            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            val document = libraryDocumentFromFields()

            // The form is saved before validation, so entered values are kept even when validation
            // fails.
            saveDocument()

            if (validate(document)) {
                if (!checkAndShowDocQuestions(document)) {
                    val documentDescriptor = getDocumentDescriptor()
                    val group = documentGroupService.fetchGroup(documentGroupId)

                    // Ask about the eVisa once when this descriptor needs one, the group holds none and it was not skipped ("Add Later")
                    if (!eVisaSkipped && documentDescriptorId == docRequiresEVisa && group.documents.firstOrNull { it?.descriptorId!!.startsWith("EVISA") } == null) {
                        // The question is asked only while no Event has been posted yet or the
                        // last one is unhandled. Once the screen consumes it, the next completion
                        // continues past this check.
                        if (askEVisaQuestion.value?.hasBeenHandled != true) {
                            askEVisaQuestion.postValue(Event(true))
                            loading.postValue(false)
                            return@launch
                        }
                    }

                    // A descriptor with an mrtdType always takes the NFC route, even when it would
                    // also skip attestations.
                    if (documentDescriptor.mrtdType != null) {
                        startNFCCapture()
                        loading.postValue(false)
                        return@launch
                    } else if (documentDescriptor.attestationBehaviour == AttestationBehaviour.SKIPS_ATTESTATIONS) {
                        addDocumentToGroup(documentId, documentGroupId)
                    } else {
                        navigateAttestations.postValue(Event(documentId))
                    }
                } else {
                    return@launch
                }
            }
            loading.postValue(false)
        }
    }

    /**
     * Builds descriptors from the stored document. updatedFields does the same from the current
     * form values, and both pass the group's other documents as context.
     */
    override suspend fun populateFields(): List<PopulatedFieldDescriptor> {
        val document = DocumentLibraryConverter.toLibrary(documentService.fetchDocument(documentId))
        val group = documentGroupService.fetchGroup(documentGroupId)
        return getUpdatedFieldDescriptors(document, DocumentLibraryConverter.toLibraryDocuments(group.documents))
    }

    override suspend fun updatedFields(): List<PopulatedFieldDescriptor> {
        val document = libraryDocumentFromFields()
        val group = documentGroupService.fetchGroup(documentGroupId)
        return getUpdatedFieldDescriptors(document, DocumentLibraryConverter.toLibraryDocuments(group.documents))
    }

    /**
     * The form does not hold question answers, so they are fetched from the stored record on every
     * call.
     */
    private suspend fun libraryDocumentFromFields(): LibraryDocument {
        val document = createLibraryDocumentFromFields()
        document.questionAnswers = createQuestionAnswersMap(documentService.fetchDocument(documentId).questionAnswers)
        return document
    }

    /**
     * The checks here run before loading is set. A failure posts an error and leaves loading
     * unchanged.
     */
    fun addEVisa() {
        viewModelScope.launch(dispatcher) {
            val document = libraryDocumentFromFields()

            // The share code comes from the document number field. If trimming gives null, or the
            // date of birth is missing, capture stops with the "details need to be entered" error.
            val shareCode = DocumentValidationUtility.trimShareCode(document.documentNumber)
            val dob = document.dateOfBirth

            if (shareCode == null || dob == null) {
                error.postValue(Event(RuntimeException("Document details need to be entered before trying to capture the eVisa.")))
                return@launch
            }

            try {
                // Any exception from share code validation is passed to the error LiveData as it
                // is.
                DocumentValidationUtility.validateShareCode(document.documentNumber)
            } catch (ex: Exception) {
                error.postValue(Event(ex))
                return@launch
            }

            loading.postValue(true)

            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            // Organisation name and id are read from the current session's user, and the date of
            // birth is converted to java.time.LocalDate.
            val eVisaParams =  EVisaCaptureParams(
                shareCode,
                dob.toJavaLocalDate(),
                sessionService.currentSession().sessionResources.currentUser.organisation.name,
                sessionService.currentSession().sessionResources.currentUser.organisation.id,
                checkId,
                )

            // The document is saved before navigation so the entered details are kept while the
            // eVisa screen is open.
            saveDocument()

            loading.postValue(false)

            navigateEVisa.postValue(Event(eVisaParams))
        }
    }

    override suspend fun saveDocument() {
        val document = libraryDocumentFromFields()

        // Writes the whole form document, including the question answers merged into it by
        // libraryDocumentFromFields.
        documentService.updateDocument(documentId, DocumentRepository.LocalRecordUpdateDocumentRequest(document))
    }
}
