package com.ralrobex.scanlibrary.bean

/** Recognised text: one entry per line in words_result. */
class WordInfoBean(var words_result: List<Words>? = null) {
    /**
     * Like words_result, words defaults to null, so readers check both for null.
     */
    class Words(var words: String? = null)
}
