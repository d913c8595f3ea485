/*
 * Creates a QuestionDescriptor with id "Q1" and two answers that share the text "Message", one
 * mapped to CONTINUE and one to EXIT.
 */
package com.torsarel.rtw.builders.common

import com.torsarel.rtw.model.questions.QuestionActionDescriptor
import com.torsarel.rtw.model.questions.QuestionAnswerAction
import com.torsarel.rtw.model.questions.QuestionDescriptor

object TestQuestionDescriptionBuilder {
    fun aSimpleQuestionDescriptor(): QuestionDescriptor {
        val answer1 = QuestionActionDescriptor("Message", QuestionAnswerAction.CONTINUE)
        val answer2 = QuestionActionDescriptor("Message", QuestionAnswerAction.EXIT)
        // "Q1" is the same question id that TestInputActionBuilder puts in its input action.
        return QuestionDescriptor("Q1", "What day of the week is it?", answer1, answer2)
    }
}
