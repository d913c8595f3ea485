/*
 * Gives an implementer a mutable LiveData Boolean for its loading state.
 */
package com.torsarel.docformlibrary.interfaces

import androidx.lifecycle.MutableLiveData

internal interface LoadableViewModel {

    val loading: MutableLiveData<Boolean>
}
