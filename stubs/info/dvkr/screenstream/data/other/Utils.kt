// Stands in for info.dvkr.screenstream.data.other (ScreenStream's data module, not published):
// the helpers the stream screen calls, in the forms it calls them.
package info.dvkr.screenstream.data.other

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import info.dvkr.screenstream.data.model.NetInterface
import info.dvkr.screenstream.data.settings.SettingsReadOnly
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface

fun InetAddress.asString(): String =
    if (this is Inet6Address) "[${hostAddress!!.substringBefore('%')}]" else hostAddress!!

fun String.setUnderlineSpan(): SpannableString =
    SpannableString(this).apply { setSpan(UnderlineSpan(), 0, length, 0) }

fun getQRBitmap(text: String, size: Int): Bitmap? = try {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
} catch (e: Exception) {
    null
}

fun bytesToMbit(bytes: Long): Float = bytes * 8f / 1024 / 1024

fun getLog(owner: Any, tag: String?, msg: String?): String = "${owner.javaClass.simpleName}#${owner.hashCode()}.$tag: $msg"

/** The addresses a browser can reach the server on: IPv4 of every interface that is up, or only loopback. */
fun getNetInterfaces(settings: SettingsReadOnly): List<NetInterface> =
    if (settings.localHostOnly) listOf(NetInterface("lo", InetAddress.getLoopbackAddress()))
    else NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().filter { it.isUp && !it.isLoopback }.flatMap { ni ->
        ni.inetAddresses.toList().filterIsInstance<Inet4Address>().map { NetInterface(ni.displayName, it) }
    }
