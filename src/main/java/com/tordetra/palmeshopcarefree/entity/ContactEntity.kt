/*
 * Holds an integer icon, a title and content text, set through the three-argument constructor or
 * one by one after the no-argument one.
 */
package com.tordetra.palmeshopcarefree.entity

//联系实体类
class ContactEntity {
    var icon=0
    var title=""
    var content=""

    constructor()

    constructor(icon: Int,title: String, content: String) : super() {
        this.icon = icon
        this.title = title
        this.content = content
    }


}
