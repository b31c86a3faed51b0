package com.belberex.socialnetwork.utils.aws;

import android.content.Context;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.belberex.socialnetwork.app.ServerConfig;

/**
 * One S3 client and one TransferUtility for the app. The client talks path-style to the object
 * store at the server's base URL (ServerConfig), with static credentials.
 */
public class AmazonUtil {

    private static final String ACCESS_KEY = "socialnetwork";
    private static final String SECRET_KEY = "socialnetwork";

    private static AmazonS3Client s3Client;
    private static TransferUtility transferUtility;

    public static synchronized AmazonS3Client getS3Client(Context context) {
        if (s3Client == null) {
            s3Client = new AmazonS3Client(new BasicAWSCredentials(ACCESS_KEY, SECRET_KEY),
                    Region.getRegion(AWSKeys.MY_REGION));
            // Requests go to <base>/<bucket>/<key>, so the endpoint is the base URL without its
            // trailing slash.
            String baseUrl = ServerConfig.baseUrl();
            s3Client.setEndpoint(baseUrl.substring(0, baseUrl.length() - 1));
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return s3Client;
    }

    public static synchronized TransferUtility getTransferUtility(Context context) {
        if (transferUtility == null) {
            transferUtility = TransferUtility.builder()
                    .context(context.getApplicationContext())
                    .s3Client(getS3Client(context))
                    .build();
        }
        return transferUtility;
    }
}
