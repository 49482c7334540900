/*
 * Keeps inserted rows in memory, answers queries with _ID and DISPLAY_NAME columns, opens a file
 * named by the uri's last segment inside a temporary directory, and deletes rows by id. A test
 * registers it under MediaStore.AUTHORITY and then inspects rows and files directly.
 */
package com.brinovia.feasyblue

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import kotlin.io.path.createTempDirectory

/**
 * The host's MediaStore, which Robolectric lacks: rows of the values inserted, each with a file.
 */
class MediaStoreStandIn : ContentProvider() {
    val rows = mutableMapOf<Long, ContentValues>()
    val files: File = createTempDirectory("media").toFile()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids count up from the number of rows, so the first insert gets id 1. That matches a uri
        // that a test builds with withAppendedId(..., 1).
        val id = rows.size + 1L
        // The values are copied, so later changes by the caller don't reach the stored row.
        rows[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME))
        val id = uri.lastPathSegment?.toLongOrNull()
        for ((rowId, values) in rows) {
            val name = values.getAsString(MediaStore.Downloads.DISPLAY_NAME)
            // A uri that ends in a number restricts the result to that id. When selectionArgs is
            // given, its first element must equal the display name; the selection text itself is
            // never read.
            if ((id == null || id == rowId) && (selectionArgs == null || selectionArgs[0] == name)) {
                cursor.addRow(arrayOf(rowId, name))
            }
        }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(files, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (rows.remove(uri.lastPathSegment?.toLongOrNull()) != null) 1 else 0

    override fun getType(uri: Uri): String? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
