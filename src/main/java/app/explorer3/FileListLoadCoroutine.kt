/*
 * Routes a loaded file list: a null or empty list calls checkPermission(false), and a non-empty
 * list goes to handleFiles.
 */
package app.explorer3

import com.calrizo.briefcase.domain.entity.FileEntity

suspend fun FileExplorerViewModel.fileListLoad(files: ArrayList<FileEntity>?) {
    if (files == null) {
        checkPermission(false)
    } else if (files.isEmpty()) {
        checkPermission(false)
    } else {
        handleFiles(files)
    }
}
