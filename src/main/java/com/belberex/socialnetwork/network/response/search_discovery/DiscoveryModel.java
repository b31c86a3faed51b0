/*
 * Groups search and discovery results into four typed lists filled by Gson, plus paging counters
 * that have no JSON mapping. Only currentpage and posts survive a Parcel round trip. Episodes,
 * users, channels and totalitems come back as null or 0 after unparcelling.
 */
package com.belberex.socialnetwork.network.response.search_discovery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

/**
 * Holds episodes, posts, users and channels read from the JSON keys "sadEpisodes", "sadPosts", "sadUsers"
 * and "sadChannels".
 */
public class DiscoveryModel implements Parcelable {

    @SerializedName("sadEpisodes")
    @Expose
    private List<EpisodeDto> Episodes;

    @SerializedName("sadPosts")
    @Expose
    private List<PostDto> posts;

    /** The "see more" users and channels lists read these (keys "sadUsers", "sadChannels"). */
    @SerializedName("sadUsers")
    @Expose
    private List<ProfileDto> users;

    @SerializedName("sadChannels")
    @Expose
    private List<ChannelDto> channels;
    /**
     * Not annotated for Gson, so these start at 0 and change only through their setters.
     */
    private int currentpage = 0, totalitems = 0;


    public DiscoveryModel() {

    }

    /**
     * Reads in the order writeToParcel writes, currentpage then posts; adding a field means
     * changing both methods the same way.
     */
    protected DiscoveryModel(Parcel in) {
        currentpage = in.readInt();
        posts = in.createTypedArrayList(PostDto.CREATOR);
    }

    public static final Creator<DiscoveryModel> CREATOR = new Creator<DiscoveryModel>() {
        @Override
        public DiscoveryModel createFromParcel(Parcel in) {
            return new DiscoveryModel(in);
        }

        @Override
        public DiscoveryModel[] newArray(int size) {
            return new DiscoveryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(currentpage);
        // A null posts list is written as -1, and createTypedArrayList then returns null, so null
        // stays null rather than becoming an empty list.
        parcel.writeTypedList(posts);
    }

    public List<EpisodeDto> getEpisodes() {
        return Episodes;
    }

    public void setEpisodes(List<EpisodeDto> episodes) {
        Episodes = episodes;
    }

    public List<PostDto> getPosts() {
        return posts;
    }

    public void setPosts(List<PostDto> posts) {
        this.posts = posts;
    }

    /**
     * There is no setter for users or channels, so in this class only Gson fills them, by
     * reflection.
     */
    public List<ProfileDto> getUsers() {
        return users;
    }

    public List<ChannelDto> getChannels() {
        return channels;
    }

    public int getCurrentpage() {
        return currentpage;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public int getTotalitems() {
        return totalitems;
    }

    public void setTotalitems(int totalitems) {
        this.totalitems = totalitems;
    }
}
