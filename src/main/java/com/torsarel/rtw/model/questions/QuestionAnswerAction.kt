package com.torsarel.rtw.model.questions

/**
 * Question answer action.
 *
 * Possible actions to perform on answering a question.
 */
enum class QuestionAnswerAction {

    //Continue with subsequent questions
    CONTINUE,

    //Abort the current questionnaire
    EXIT
}
