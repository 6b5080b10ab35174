/*
 * Ad request URL template that AdTagUrlMapper fills with a section slug.
 */
@file:JvmName("AdTagUrlMapperKt")

package com.welvenor.reinvent24sata.video.mappers

/**
 * String.format turns %% into one literal percent and puts the slug at %s, so slug news gives
 * cust_params=section%3Dnews.
 */
const val AD_TAG_URL =

    "https://pubads.g.doubleclick.net/gampad/ads?" +
        "sz=400x300|450x300|620x380|640x360|640x380|640x480" +
        "&iu=/NETWORK_CODE/AD_UNIT_NAME&impl=s&gdfp_req=1&env=vp" +
        "&output=vast" +
        "&tfcd=0&npa=0" +
        "&nofb=0" +
        "&vpos=preroll" +
        "&unviewed_position_start=1" +
        "&cust_params=section%%3D%s" +
        "&correlator="
