/*
 * Holds metadata for one file system entry, with times, depth and size defaulting to -1 when not
 * given, plus a mutable list of child paths.
 */
package filetree

import filesystem.FilePath

class FileNode(
    val canonicalPath: FilePath,
    val isDirectory: Boolean = false,
    private val comment: String = "",
    private val created: Long = -1,
    val modified: Long = -1,
    val accessed: Long = -1,
    val depth: Int = -1,
    val parentId: Long? = null,
    val size: Long = -1
) {
    val children: MutableList<FilePath> = mutableListOf()
}
