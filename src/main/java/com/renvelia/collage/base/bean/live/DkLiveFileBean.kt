/*
 * Describes one live item: a title, a timestamp, a delay in seconds, image URLs and a jsonId, plus
 * nested user, master and duokeyuan goods records. All fields are mutable and default to null or
 * zero, so readers must handle missing nested objects. DuokeyuanBean repeats MasterBean's goods
 * fields and adds a platformId and a couponPrice that is reached only through accessor methods.
 */
package com.renvelia.collage.base.bean.live

class DkLiveFileBean {
    var delayTimeSeconds: Int = 0
    var duokeyuan: DuokeyuanBean?=null
    var imgUrl: List<String>? = null
    var jsonId: Int = 0
    var master: MasterBean? = null
    var time: Long = 0
    var title: String? = null
    var user: UserBean? = null


    class UserBean {
        var avatar: String? = null
        var id: Int = 0
        var role: Int = 0
        var username: String? = null
    }

    class MasterBean {
        var coupon: String? = null
        var goodsId: String? = null
        var goodsSource: Int = 0
        var imgUrl: String? = null
        var money: String? = null
        var oldPrice: String? = null
        var pic: String? = null
        var price: String? = null
        var subTitle: String? = null
        var title: String? = null
    }

    class DuokeyuanBean {
        var coupon: String? = null
        /**
         * Private, so it is read through getCouponPrice and written through setCouponPrice, which
         * accepts only non-null strings.
         */
        private var couponPrice:String? = null
        var goodsId: String? = null
        var goodsSource: Int = 0
        var imgUrl: String? = null
        var money: String? = null
        var oldPrice: String? = null
        var pic: String? = null
        var platformId: Int = 0
        var price: String? = null
        var subTitle: String? = null
        var title: String? = null


        fun getCouponPrice(): String? {
            return couponPrice
        }

        /**
         * Returns the same instance so calls can be chained; for example,
         * DuokeyuanBean().setCouponPrice("5").getCouponPrice() yields "5".
         */
        fun setCouponPrice(couponPrice: String): DuokeyuanBean {
            this.couponPrice = couponPrice;
            return this
        }
    }

}
