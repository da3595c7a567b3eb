package app.io

import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * The stream of a file picked from a content URI (or an asset descriptor), as handed to the
 * upload request bodies. The resolver may give no stream for a URI: reading then fails with an
 * IOException instead of a NullPointerException.
 */
class ContentInputStream(private val source: InputStream?) : InputStream() {

    private fun stream(): InputStream = source ?: throw FileNotFoundException("No stream for the content")

    @Throws(IOException::class)
    override fun read(): Int = stream().read()

    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream().read(b, off, len)

    @Throws(IOException::class)
    override fun skip(n: Long): Long = stream().skip(n)

    @Throws(IOException::class)
    override fun available(): Int = source?.available() ?: 0

    @Throws(IOException::class)
    override fun close() {
        source?.close()
    }
}
