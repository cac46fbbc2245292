package com.ralrobex.scanlibrary.bean

/** One recognition result: what was recognised and its score, from 0 to 1. */
data class DiscernInfoBean(var name: String? = null, var score: Double = 0.0)
