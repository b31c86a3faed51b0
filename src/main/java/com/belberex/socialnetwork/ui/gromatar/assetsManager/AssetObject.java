/*
 * Holds one download job: the S3 object key to fetch, and the path under the app's external files
 * directory where AssetsManager writes it.
 */
package com.belberex.socialnetwork.ui.gromatar.assetsManager;

public class AssetObject {

    private String awsKey;
    private String pathToSave;

    public AssetObject(String awsKey, String pathToSave) {
        this.awsKey = awsKey;
        this.pathToSave = pathToSave;
    }

    public String getAwsKey() {
        return awsKey;
    }

    public void setAwsKey(String awsKey) {
        this.awsKey = awsKey;
    }

    public String getPathToSave() {
        return pathToSave;
    }

    public void setPathToSave(String pathToSave) {
        this.pathToSave = pathToSave;
    }
}
