/*
 * Turns a request object's own declared instance fields, read by reflection, into either a
 * key-value map or multipart form parts. getMapFromObject keeps numbers, strings and Uri values as
 * they are and turns every other value into JSON text through getJsonFromObject. getMultipart
 * builds a file part from a Uri field and a text/plain body from each other field, then packs both
 * into MultipartInfo. Both methods print any exception and return null, so callers must handle
 * null.
 */
package com.ixleren.app.fanpoint.network.pub

import android.net.Uri
import com.google.gson.GsonBuilder
import java.io.File
import java.lang.reflect.Modifier
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class NetworkMapper {
    /** object fields to map; non-primitive values are stored as json */
    fun <T : Any> getMapFromObject(req: T): HashMap<String, Any>? {
        try {
            val map = HashMap<String, Any>()
            val classType = req.javaClass
            val fields = classType.declaredFields

            for (field in fields) {
                if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
                // Keys are the field names, so renaming a property renames the request key.
                // Inherited fields are not read.
                field.isAccessible = true
                // Null fields are left out rather than sent empty.
                val value = field.get(req) ?: continue

                // Boolean has no case here, so a value of true goes through Gson and is stored as
                // the string true.
                when {
                    value is Int -> {
                        map[field.name] = value
                    }
                    value is Float -> {
                        map[field.name] = value
                    }
                    value is Long -> {
                        map[field.name] = value
                    }
                    value is Double -> {
                        map[field.name] = value
                    }
                    value is Uri -> {
                        map[field.name] = value
                    }
                    value is String -> {
                        map[field.name] = value
                    }
                    else -> map[field.name] = getJsonFromObject(value)
                }
            }
            return map
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    fun <T : Any> getJsonFromObject(req: T): String {
        val gson = GsonBuilder().create()
        return gson.toJson(req, req.javaClass)
    }

    /** multipart file upload */
    fun <T : Any> getMultipart(req: T): MultipartInfo? {
        try {
            val map = HashMap<String, RequestBody>()
            var part: MultipartBody.Part? = null
            val classType = req.javaClass
            val fields = classType.declaredFields

            for (field in fields) {
                if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
                field.isAccessible = true

                // Fields are matched on their declared type. If several fields are Uri, the last
                // one read replaces the earlier part.
                when (field.type) {
                    Uri::class.java -> {
                        val value = field.get(req) as Uri
                        val file = File(value.path!!)
                        val mediaType = MediaType.parse("multipart/form-data")
                        val body = RequestBody.create(mediaType, file)
                        part = MultipartBody.Part.createFormData(field.name, file.name, body)
                    }
                    else -> {
                        // Unlike getMapFromObject, a null field is sent as an empty string, and
                        // page = 2 becomes the text 2.
                        map[field.name] = field.get(req)?.toString().orEmpty().toRequestBodyText()
                    }
                }
            }

            val info = MultipartInfo()
            info.map = map
            info.file = part

            return info
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /** string to request body */
    private fun String.toRequestBodyText(): RequestBody {
        val mediaType = MediaType.parse("text/plain")
        return RequestBody.create(mediaType, this)
    }
}
