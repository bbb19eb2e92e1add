// Plain stand-in for the ad SDK (com.coohua.adsdkgroup): the permissions it takes reports of.
package com.coohua.adsdkgroup.mid.req

enum class QuanxianTypeEnums {
    telgram, meiti, weizhi, uploadPersion, notify
}
