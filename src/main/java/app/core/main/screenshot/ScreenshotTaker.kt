/*
 * Renders a Picture into an ARGB bitmap and writes it as a PNG to a fixed file, then returns that
 * file.
 */
package app.core.main.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import java.io.File

/** Draws a captured picture (a whole web page) into a PNG in the cache's shared folder, from which it is shared. */
class ScreenshotTaker(private val context: Context) {

    fun takeScreenshot(picture: Picture): File {
        // createBitmap throws on a zero width or height, so an empty picture gives a 1×1 image
        // instead.
        val bitmap = Bitmap.createBitmap(picture.width.coerceAtLeast(1), picture.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawPicture(picture)
        // The file name is the same on every call, so each screenshot overwrites the previous one.
        val file = File(File(context.cacheDir, SHARED_FOLDER).apply { mkdirs() }, "screenshot.png")
        // PNG is lossless, so the quality argument has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        /** The cache folder that the app's file provider shares (res/xml/shared_files.xml). */
        const val SHARED_FOLDER = "shared"
    }
}
