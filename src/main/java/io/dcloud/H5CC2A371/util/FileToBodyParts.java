/*
 * Turns each file into one multipart form part, in list order, each using the file's own name as
 * its filename.
 */
package io.dcloud.H5CC2A371.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件转为上传用的 multipart 部分，字段名 file
 */
public class FileToBodyParts {
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // An empty list gives an empty list; a null list throws a NullPointerException here.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        return parts;
    }
}
