package com.cyriria.social.entities;

/**
 * Stand-in for the social helper library's signed-in user (the library is not served here): what
 * the app's WeChat and QQ sign-in send on to its server.
 */
public class ThirdInfoEntity {
    private final String openId;
    private final String nickname;
    private final int gender;
    private final String avatar;

    public ThirdInfoEntity(String openId, String nickname, int gender, String avatar) {
        this.openId = openId;
        this.nickname = nickname;
        this.gender = gender;
        this.avatar = avatar;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }
}
