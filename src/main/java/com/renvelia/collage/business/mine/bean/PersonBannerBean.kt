/*
 * Holds a list of banner entries, each pairing an image string with a scheme URL.
 */
package com.renvelia.collage.business.mine.bean

import java.io.Serializable

class PersonBannerBean {

    inner class PersonBanner : Serializable {
        val img: String? = ""
        val schemeUrl: String? = ""
    }

    val data = ArrayList<PersonBanner>()
}
