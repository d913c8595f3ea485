/*
 * Builds a GalleryManager, remembered across compositions, that opens the system photo picker
 * restricted to images and hands the decoded Bitmap to onResult.
 */
@file:JvmName("GalleryManagerKt")

package com.torsarel.r2w.camera.features.gallery

import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.io.IOException

@Composable
fun rememberGalleryManager(
    onResult: (Bitmap?) -> Unit,
): GalleryManager {
    val contentResolver = LocalContext.current.contentResolver

    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            if(uri != null)
                onResult(try { MediaStore.Images.Media.getBitmap(contentResolver, uri) } catch (e: IOException) { null } catch (e: OutOfMemoryError) { null })
            else
                onResult(null)
        }
    )

    // remember with no keys keeps one GalleryManager across recompositions.
    return remember {
        GalleryManager {
            galleryLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

}
