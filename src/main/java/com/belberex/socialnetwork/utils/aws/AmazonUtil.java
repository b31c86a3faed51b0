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
 * store at the server's base URL (ServerConfig), with the keys of the system properties
 * s3.access.key and s3.secret.key, by default the stand-in store's.
 */
public class AmazonUtil {

    private static final String ACCESS_KEY = "socialnetwork";
    private static final String SECRET_KEY = "socialnetwork";

    private static AmazonS3Client s3Client;
    private static String s3Endpoint;
    private static TransferUtility transferUtility;
    private static AmazonS3Client transferClient;
    private static Context transferContext;

    /**
     * Built again when the base URL has changed since the last call; the keys are read then.
     */
    public static synchronized AmazonS3Client getS3Client(Context context) {
        // Requests go to <base>/<bucket>/<key>, so the endpoint is the base URL without its
        // trailing slash.
        String baseUrl = ServerConfig.baseUrl();
        String endpoint = baseUrl.substring(0, baseUrl.length() - 1);
        if (s3Client == null || !endpoint.equals(s3Endpoint)) {
            s3Client = new AmazonS3Client(new BasicAWSCredentials(System.getProperty("s3.access.key", ACCESS_KEY),
                    System.getProperty("s3.secret.key", SECRET_KEY)), Region.getRegion(AWSKeys.MY_REGION));
            s3Client.setEndpoint(endpoint);
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            s3Endpoint = endpoint;
        }
        return s3Client;
    }

    /**
     * Built again when the client or the application has changed since the last call.
     */
    public static synchronized TransferUtility getTransferUtility(Context context) {
        AmazonS3Client client = getS3Client(context);
        Context appContext = context.getApplicationContext();
        if (transferUtility == null || transferClient != client || transferContext != appContext) {
            transferUtility = TransferUtility.builder()
                    .context(appContext)
                    .s3Client(client)
                    .build();
            transferClient = client;
            transferContext = appContext;
        }
        return transferUtility;
    }
}
