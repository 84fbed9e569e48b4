/*
 * Pairs a month label with a mutable checked flag.
 */
package com.renvelia.collage.income.bean

import java.io.Serializable

class MonthBean(val month: String, var checked: Boolean ):Serializable
