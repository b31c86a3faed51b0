/*
 * Holds one question record with a stored answer, the correct answer, a result string, a dclId and
 * timestamps, read from JSON by Gson and passed between components as a Parcelable. The parcel
 * order differs from the field declaration order. Only the Parcel constructor and writeToParcel
 * must agree, and both use id, question, correctAnswer, created_at, updated_at, dclId, answer,
 * isCorrectAnswer, dclResult.
 */
package com.belberex.socialnetwork.network.response.dcl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DclQuestions implements Parcelable {

    @SerializedName("id")
    @Expose
    private long id;

    public long getId() {
        return id;
    }

    @SerializedName("dclResult")
    @Expose
    private String dclResult;

    @SerializedName("question")
    @Expose
    private String question;

    /**
     * The timestamps are kept as raw strings, and no date parsing happens in this class.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    /**
     * correctAnswer, answer and isCorrectAnswer are primitive longs, so a key missing from the
     * JSON leaves them at 0 instead of null, and that 0 can't be told apart from a zero the server
     * sent.
     */
    @SerializedName("correctAnswer")
    @Expose
    private long correctAnswer;

    public String getDclResult() {
        return dclResult;
    }

    public void setDclResult(String dclResult) {
        this.dclResult = dclResult;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public long getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(long correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public long getDclId() {
        return dclId;
    }

    public void setDclId(long dclId) {
        this.dclId = dclId;
    }

    public long getAnswer() {
        return answer;
    }

    public void setAnswer(long answer) {
        this.answer = answer;
    }

    public long getIsCorrectAnswer() {
        return isCorrectAnswer;
    }

    public void setIsCorrectAnswer(long isCorrectAnswer) {
        this.isCorrectAnswer = isCorrectAnswer;
    }

    @SerializedName("dclId")
    @Expose
    private long dclId;

    @SerializedName("answer")
    @Expose
    private long answer;

    @SerializedName("isCorrectAnswer")
    @Expose
    private long isCorrectAnswer;

    /**
     * Reads must follow writeToParcel's exact sequence. A new field needs its read and its write
     * at the same position, or every later value shifts into the wrong field.
     */
    protected DclQuestions(Parcel in) {
        id = in.readLong();
        question = in.readString();
        correctAnswer = in.readLong();
        created_at = in.readString();
        updated_at = in.readString();
        dclId = in.readLong();
        answer = in.readLong();
        isCorrectAnswer = in.readLong();
        dclResult = in.readString();
    }

    public static final Creator<DclQuestions> CREATOR = new Creator<DclQuestions>() {
        @Override
        public DclQuestions createFromParcel(Parcel in) {
            return new DclQuestions(in);
        }

        @Override
        public DclQuestions[] newArray(int size) {
            return new DclQuestions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(question);
        parcel.writeLong(correctAnswer);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeLong(dclId);
        parcel.writeLong(answer);
        parcel.writeLong(isCorrectAnswer);
        // dclResult goes last here even though it is declared second, matching the constructor's
        // final readString.
        parcel.writeString(dclResult);
    }
}
