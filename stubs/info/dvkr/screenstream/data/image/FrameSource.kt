// Stands in for ScreenStream's screen capture (MediaProjection + ImageReader), which needs a device:
// a plain frame source that draws a numbered test picture and encodes it as JPEG.
package info.dvkr.screenstream.data.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.ByteArrayOutputStream

class FrameSource(private val width: Int = 640, private val height: Int = 360) {
    private var count = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 40f }

    @Synchronized
    fun nextJpeg(): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(30, 60 + count % 120, 120))
            drawText("ScreenStream frame ${++count}", 40f, height / 2f, paint)
        }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it); bitmap.recycle() }.toByteArray()
    }
}
