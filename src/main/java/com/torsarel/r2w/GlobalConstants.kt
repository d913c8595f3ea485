package com.torsarel.r2w

/******************/
/** Time Values **/
/****************/
const val UI_DELAY = 100L
