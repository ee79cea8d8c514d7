/*
 * Holds a user's profile fields as Gson maps them from JSON. It implements DataWrapper and is the
 * payload type of the login, register and save-user responses. Each field is a String with a plain
 * getter and setter, a missing key leaves its field null, and toString prints every field by
 * reflection.
 */
package com.elnetix.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 用户
 *
 */
public class User implements DataWrapper {

    /**
     * Capitalised field names match their JSON keys exactly, while the lower-case keys further
     * down map to fields of the same or camel-case names.
     */
    @Expose
    @SerializedName("UserId")
    private String UserId;
    @Expose
    @SerializedName("NickName")
    private String NickName;
    @Expose
    @SerializedName("Email")
    private String Email;
    @Expose
    @SerializedName("Prof")
    private String Prof;
    @Expose
    @SerializedName("City")
    private String City;
    @Expose
    @SerializedName("UserImg")
    private String UserImg;
    /**
     * Height and width stay as strings, so callers must parse them before any arithmetic and check
     * for null when the key is absent.
     */
    @Expose
    @SerializedName("UserHeight")
    private String UserHeight;
    @Expose
    @SerializedName("UserWidth")
    private String UserWidth;
    @Expose
    @SerializedName("UserLevel")
    private String UserLevel;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("already_answer")
    private String alreadyAnswer;
    @Expose
    @SerializedName("birthday")
    private String birthday;
    @Expose
    @SerializedName("full_info")
    private String full_info;

    public String getUserId() {
        return UserId;
    }

    /**
     * The capitalised field differs from the lower-case parameter, so the plain assignment reaches
     * the field. Renaming the parameter to UserId would make the line assign the parameter to
     * itself.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getProf() {
        return Prof;
    }

    public void setProf(String prof) {
        Prof = prof;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getUserImg() {
        return UserImg;
    }

    public void setUserImg(String userImg) {
        UserImg = userImg;
    }

    public String getUserHeight() {
        return UserHeight;
    }

    public void setUserHeight(String userHeight) {
        UserHeight = userHeight;
    }

    public String getUserWidth() {
        return UserWidth;
    }

    public void setUserWidth(String userWidth) {
        UserWidth = userWidth;
    }

    public String getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(String userLevel) {
        UserLevel = userLevel;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Here the parameter shadows the field, so this. is needed to store the value.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAlreadyAnswer() {
        return alreadyAnswer;
    }

    public void setAlreadyAnswer(String alreadyAnswer) {
        this.alreadyAnswer = alreadyAnswer;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFull_info() {
        return full_info;
    }

    public void setFull_info(String full_info) {
        this.full_info = full_info;
    }

    /**
     * Reflection lists every field with its value, email and birthday included, so the output
     * carries all profile data wherever it is printed.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
