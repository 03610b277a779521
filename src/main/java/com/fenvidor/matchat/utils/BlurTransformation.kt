package com.fenvidor.matchat.utils

/**
 * Glide 模糊变换：radius 模糊半径，sampling 先缩小的倍数
 */
class BlurTransformation(radius: Int, sampling: Int) :
    jp.wasabeef.glide.transformations.BlurTransformation(radius, sampling)
