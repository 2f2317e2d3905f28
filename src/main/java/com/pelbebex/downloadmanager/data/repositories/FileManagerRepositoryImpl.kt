/*
 * Checks for and deletes files by path; deleting returns false when nothing was removed.
 */
package com.pelbebex.downloadmanager.data.repositories

import java.io.File

class FileManagerRepositoryImpl {

    fun isFileExist(path: String): Boolean = File(path).exists()

    fun deleteFile(path: String): Boolean = File(path).delete()
}
