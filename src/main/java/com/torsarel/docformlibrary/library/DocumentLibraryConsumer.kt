/*
 * Requires implementers to supply a RightcheckLibrary as their document library.
 */
package com.torsarel.docformlibrary.library

import com.torsarel.rtw.RightcheckLibrary

interface DocumentLibraryConsumer {

    val documentLibrary: RightcheckLibrary
}
