package com.torsarel.rtw.model.questions

import kotlinx.serialization.Serializable

/**
 * QuestionDescriptor.
 *
 * A question with the actions for its positive and negative answers.
 */
@Serializable
class QuestionDescriptor  (
    //Unique reference
    val questionReference:String,
    //Actual content of the question
    val questionContent:String,
    //Positive response option
    val positiveAction:QuestionActionDescriptor,
    //Negative response option
    val negativeAction:QuestionActionDescriptor)
