package app.ipinfo

import ip.lookup.DaemonThreadFactory
import ip.lookup.Endpoints
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel
import java.security.SecureRandom
import java.util.concurrent.Executors

/** UDP exit: a STUN Binding Request (RFC 5389) to the STUN server, whose answer names the public address it saw. */
internal object UdpProbe {
    /**
     * Fixed by RFC 5389. It marks the message as following that RFC and starts the XOR mask below.
     */
    private const val MAGIC_COOKIE = 0x2112A442
    private val EXECUTOR = Executors.newCachedThreadPool(DaemonThreadFactory(1))

    // The exchange blocks on a "netscan-stun" thread; a timeout or cancel interrupts it, which closes the channel.
    suspend fun send(): String = withTimeout(5_000) {
        // After 5 s the coroutine is cancelled and the caller gets a TimeoutCancellationException.
        suspendCancellableCoroutine { cont ->
            val task = EXECUTOR.submit { cont.resumeWith(runCatching { exchange() }) }
            cont.invokeOnCancellation { task.cancel(true) }
        }
    }

    private fun exchange(): String = DatagramChannel.open().use { channel ->
        val (host, port) = Endpoints.stun()
        channel.connect(InetSocketAddress(host, port))
        // A fresh random id for each request, so a reply to any other request fails the id check
        // in mappedAddress.
        val id = ByteArray(12).also { SecureRandom().nextBytes(it) }
        // The 20-byte header: type 0x0001 (Binding Request), body length 0, the cookie, then the
        // 12-byte id, with no attributes.
        channel.write(ByteBuffer.wrap(ByteBuffer.allocate(20).putShort(0x0001).putShort(0).putInt(MAGIC_COOKIE).put(id).array()))
        // A datagram longer than 1500 bytes is cut to this size.
        val reply = ByteBuffer.allocate(1500)
        // The channel is connected, so it takes datagrams from the STUN server only and blocks
        // until one arrives.
        channel.read(reply)
        reply.flip()
        mappedAddress(reply, id)
    }

    /** The address in XOR-MAPPED-ADDRESS, else MAPPED-ADDRESS, of a Binding success response to the request [id]. */
    fun mappedAddress(reply: ByteBuffer, id: ByteArray): String {
        // 0x0101 is a Binding success response; error responses and anything else are refused.
        if (reply.short.toInt() != 0x0101) throw IOException("STUN 服务器返回无效响应")
        // Skipped: the attribute loop is bounded by the bytes received instead.
        reply.short // message length
        val replyId = ByteArray(12)
        if (reply.int != MAGIC_COOKIE || !replyId.also { reply.get(it) }.contentEquals(id)) throw IOException("STUN 响应与请求不符")
        var mapped: InetAddress? = null
        while (reply.remaining() >= 4) {
            val type = reply.short.toInt()
            // Masked so that a length of 0x8000 or more is not negative.
            val length = reply.short.toInt() and 0xFFFF
            // Attribute values are padded to 4 bytes: a length of 5 moves on by 8.
            val next = reply.position() + (length + 3) / 4 * 4
            if (type == 0x0020 || type == 0x0001) {
                reply.get()
                // Family 0x02 is IPv6 with 16 bytes; any other family byte is read as IPv4.
                val address = ByteArray(if (reply.get().toInt() == 0x02) 16 else 4)
                reply.short // port
                reply.get(address)
                // XOR-MAPPED-ADDRESS returns at once. MAPPED-ADDRESS is only kept in case no XOR
                // form follows.
                if (type == 0x0020) {
                    // XOR-MAPPED-ADDRESS: the address XOR the magic cookie followed by the transaction id.
                    val mask = ByteBuffer.allocate(16).putInt(MAGIC_COOKIE).put(id).array()
                    // IPv4 uses only the cookie's 4 bytes of the mask; IPv6 uses the cookie and
                    // then the id, all 16.
                    for (i in address.indices) address[i] = (address[i].toInt() xor mask[i].toInt()).toByte()
                    return InetAddress.getByAddress(address).hostAddress
                }
                mapped = InetAddress.getByAddress(address)
            }
            // Clamped to the limit, so a length running past the datagram ends the loop instead of
            // throwing.
            reply.position(minOf(next, reply.limit()))
        }
        // A reply with neither attribute is an IOException.
        return mapped?.hostAddress ?: throw IOException("STUN 响应中没有映射地址")
    }
}
