/*
 * Abstract view model for document detail forms. Subclasses supply field population, saving,
 * discarding and question answering, while this base class validates documents, routes document
 * questions, refreshes fields and starts NFC chip reading. Field values flow from the fields
 * LiveData into FieldService.documentFromFields, and the resulting document is then validated or
 * turned into NFC parameters. Results reach the UI only through LiveData posts: loading is toggled
 * around work, failures go to error, and navigation is signalled through Event-wrapped values.
 * Coroutines run on dispatcher, which defaults to Dispatchers.IO, so each update uses postValue
 * rather than setValue.
 */
package com.torsarel.docformlibrary.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsarel.docformlibrary.common.Event
import com.torsarel.docformlibrary.interfaces.LoadableViewModel
import com.torsarel.docformlibrary.model.NFCCaptureParams
import com.torsarel.docformlibrary.utilities.DocumentValidationUtility
import com.torsarel.docformlibrary.utilities.JsonUtility
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.ExpiredPassportException
import com.torsarel.rtw.exceptions.InvalidDocumentException
import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.fields.FieldContext
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor
import com.torsarel.rtw.model.questions.QuestionActionDescriptor
import com.torsarel.rtw.model.questions.QuestionDescriptor
import com.torsarel.rtw.services.FieldService
import com.torsarel.rtw.services.QuestionService
import com.torsarel.rtw.utilities.now
import com.torsarel.rtw.validation.DocumentValidationService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

abstract class DocumentDetailsFormViewModel(
    private val checkId: String,
    private val documentId: String,
    private val documentDescriptorId: String,
    private val categoryId: String,
    private val rightcheckLibrary: RightcheckLibrary
) : ViewModel(), LoadableViewModel {
    override val loading = MutableLiveData(false)

    val requiresEVisa = MutableLiveData(false)

    val navigateBack = MutableLiveData<Event<String>>()
    val navigateToBiometricCapture = MutableLiveData<Event<NFCCaptureParams>>()
    val pendingQuestions = MutableLiveData<List<QuestionDescriptor>>()
    /**
     * Only InvalidDocumentPropertyException is posted here, in addition to error, so the form can
     * mark the offending property.
     */
    val formError = MutableLiveData<Exception>()
    val error = MutableLiveData<Event<Exception>>()
    val questionAnswered = MutableLiveData<Event<String>>()
    val fields = MutableLiveData<List<PopulatedFieldDescriptor>>()

    /**
     * Descriptor id whose document number must also pass the share code check in validate.
     */
    val docRequiresEVisa = "ONLINE_SHARE_CODE"

    // Dispatcher the coroutines here are launched on; can be swapped out
    open var dispatcher: CoroutineDispatcher = Dispatchers.IO

    abstract fun answerQuestion(answer: String, question: String, actionDescriptor: QuestionActionDescriptor)
    abstract suspend fun populateFields(): List<PopulatedFieldDescriptor>
    abstract suspend fun updatedFields(): List<PopulatedFieldDescriptor>
    abstract fun loadDocumentDetails()
    /**
     * Both completeDocument overloads throw unless a subclass overrides the one its flow calls.
     */
    open fun completeDocument(documentGroupId: String) { throw NotImplementedError("completeDocument() hasn't been implemented") }
    open fun completeDocument() { throw NotImplementedError("completeDocument() hasn't been implemented") }
    abstract fun discardDocument(documentId: String)
    abstract suspend fun saveDocument(): Any?

    fun validate(libraryDocument: LibraryDocument): Boolean {
        try {
            DocumentValidationService(rightcheckLibrary).validateDocument(libraryDocument, true)

            // The share code check runs only after the general validation has passed, and only for
            // this descriptor id.
            if (documentDescriptorId == docRequiresEVisa) {
                DocumentValidationUtility.validateShareCode(libraryDocument.documentNumber)
            }
        } catch (exception: InvalidDocumentPropertyException) {
            formError.postValue(exception)
            error.postValue(Event(exception))
            return false
        } catch (exception: InvalidDocumentException) {
            error.postValue(Event(exception))
            return false
        } catch (e: ExpiredPassportException) {
            error.postValue(Event(e))
            return false
        }

        return true
    }

    /**
     * Parses a JSON object of string pairs, for example {"q1":"yes"} into a map of q1 to yes. Null
     * gives an empty map, and malformed JSON throws from the Jackson mapper.
     */
    fun createQuestionAnswersMap(questionAnswers: String?): MutableMap<String, String> {
        val mapper = JsonUtility.mapper
        return when (questionAnswers) {
            null -> hashMapOf()
            else -> mapper.readValue(
                questionAnswers,
                mapper.typeFactory.constructMapLikeType(
                    MutableMap::class.java,
                    String::class.java,
                    String::class.java
                )
            )
        }
    }

    fun checkAndShowDocQuestions(libraryDocument: LibraryDocument): Boolean {
        val questions = QuestionService(rightcheckLibrary).questionsForDocument(libraryDocument)

        // Loading is cleared only when questions are shown. With no questions, loading is left as
        // it was so the caller can carry on.
        if (questions.isNotEmpty()) {
            pendingQuestions.postValue(questions)
            loading.postValue(false)
        }

        return questions.isNotEmpty()
    }

    fun updateFields() {
        // Runs off the main thread, which is why every LiveData update below uses postValue.
        viewModelScope.launch(context = dispatcher) {
            loading.postValue(true)

            // Artificial delay so the loading state is visible before the fields arrive
            delay(VIEW_MODEL_ARTIFICIAL_DELAY)

            // The subclass supplies the refreshed list, and loading is cleared only after it has
            // been posted.
            fields.postValue(updatedFields())
            loading.postValue(false)
        }
    }

    /**
     * Helper to get the current document descriptor from the current category and descriptor ids.
     */
    fun getDocumentDescriptor() =
        rightcheckLibrary.documentDescriptorWithIdInCategory(identifier = documentDescriptorId, categoryId = categoryId)

    /**
     * Helper to get the current data for the document based on field values.
     */
    fun createLibraryDocumentFromFields() =
        FieldService.documentFromFields(
            descriptorId = documentDescriptorId,
            categoryId = categoryId,
            fields = fields.value ?: listOf()
        ).apply {
            contextDate = LocalDate.now()
        }

    /**
     * Keeps only the fields shown as form inputs. The other added documents are passed along so
     * fields can depend on them.
     */
    fun getUpdatedFieldDescriptors(libraryDocument: LibraryDocument, addedDocuments: List<LibraryDocument>) = FieldService(rightcheckLibrary).fieldsForDocument(
        document = libraryDocument,
        otherDocuments = addedDocuments
    ).filter { field ->
        field.fieldDescriptor.displayContext == FieldContext.FORM_FIELD
    }

    fun startNFCCapture() {
        viewModelScope.launch(context = dispatcher) {
            val libraryDocument = createLibraryDocumentFromFields()

            // All three values are needed for the NFC parameters. The null checks here are what
            // allow the !! reads below, and the kotlinx dates are converted to java.time.
            if (libraryDocument.documentNumber != null && libraryDocument.expiryDate != null && libraryDocument.dateOfBirth != null) {
                val params = NFCCaptureParams(
                    documentNumber = libraryDocument.documentNumber!!,
                    expiryDate = libraryDocument.expiryDate!!.toJavaLocalDate(),
                    dateOfBirth = libraryDocument.dateOfBirth!!.toJavaLocalDate()
                )

                navigateToBiometricCapture.postValue(Event(params))
            } else {
                // When any value is missing, the user sees an error instead of the capture screen.
                error.postValue(
                    Event(RuntimeException("Document details need to be entered before trying to read the document's biometric data."))
                )
            }
        }
    }
}
