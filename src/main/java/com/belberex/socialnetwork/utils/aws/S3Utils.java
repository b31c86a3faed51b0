/*
 * Builds pre-signed GET URLs for S3 objects that expire one week after they are created. The URLs
 * ask S3 to answer with a fixed Content-Type. The two methods differ only in that content type,
 * image/png or video/mp4, and each call fetches the client from AmazonUtil.
 */
package com.belberex.socialnetwork.utils.aws;

import android.content.Context;

import com.amazonaws.HttpMethod;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ResponseHeaderOverrides;

import java.util.Date;

public class S3Utils {

    /**
     * All members are static, so no instance is needed to call them.
     */
    public S3Utils() {
    }

    public static String generates3ShareImageUrl(Context applicationContext, String bucketName, String fileName) {
        AmazonS3 s3Client = AmazonUtil.getS3Client(applicationContext);
        // Pre-signed URL stays valid for one week
        Date expiration = new Date(System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 7));
        ResponseHeaderOverrides override = new ResponseHeaderOverrides();
        // The override makes S3 serve the response as image/png, whatever content type is stored
        // with the object.
        override.setContentType("image/png");

        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                new GeneratePresignedUrlRequest(bucketName, fileName);
        generatePresignedUrlRequest.setMethod(HttpMethod.GET);
        generatePresignedUrlRequest.setExpiration(expiration);
        generatePresignedUrlRequest.setResponseHeaders(override);
        return s3Client.generatePresignedUrl(generatePresignedUrlRequest).toString();
    }

    public static String generates3ShareVideoUrl(Context applicationContext, String bucketName, String fileName) {
        AmazonS3 s3Client = AmazonUtil.getS3Client(applicationContext);
        // Pre-signed URL stays valid for one week
        Date expiration = new Date(System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 7));
        ResponseHeaderOverrides override = new ResponseHeaderOverrides();
        // The override makes S3 serve this object as video/mp4, whatever its stored metadata says.
        override.setContentType("video/mp4");

        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                new GeneratePresignedUrlRequest(bucketName, fileName);
        generatePresignedUrlRequest.setMethod(HttpMethod.GET);
        generatePresignedUrlRequest.setExpiration(expiration);
        generatePresignedUrlRequest.setResponseHeaders(override);
        return s3Client.generatePresignedUrl(generatePresignedUrlRequest).toString();
    }
}
