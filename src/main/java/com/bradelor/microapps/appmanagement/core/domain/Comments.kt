/*
 * One comment entry: author fields, the comment text, an Int qualification and the userId.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface Comments {
    var avatar: String
    var name: String
    var comment: String
    var qualification: Int
    var userId: String
}
