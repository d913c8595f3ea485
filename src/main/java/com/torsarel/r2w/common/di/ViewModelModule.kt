/*
 * Dagger binding that makes every request for BaseDocumentPhotosViewModel receive
 * DocumentPhotosViewModel, which Dagger must know how to build.
 */
package com.torsarel.r2w.common.di

import com.torsarel.docformlibrary.viewmodels.BaseDocumentPhotosViewModel
import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentPhotosViewModel

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun provideDocPhotosViewModel(vm: DocumentPhotosViewModel) : BaseDocumentPhotosViewModel

}
