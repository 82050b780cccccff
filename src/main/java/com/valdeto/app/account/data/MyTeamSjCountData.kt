package com.valdeto.app.account.data

/**
 * Adds no fields and inherits Float onlineTime, unlike MyTeamCountSjData.
 */
class MyTeamSjCountData : MyTeamCountData() {
    //共同属性：
    //ID：id
    //昵称：nickname
    //头像：iconUrl
    //手机号：memberId
}
