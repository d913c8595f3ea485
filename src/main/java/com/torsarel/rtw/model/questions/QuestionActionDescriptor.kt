package com.torsarel.rtw.model.questions

import kotlinx.serialization.Serializable

/**
 * QuestionActionDescriptor.
 *
 * Representation of an evaluation of a given question.
 */
@Serializable
data class QuestionActionDescriptor (

    //Message to display when this action is chosen
    val messageToDisplay:String?,
    //Action to execute on the selection of this action
    val action: QuestionAnswerAction )
