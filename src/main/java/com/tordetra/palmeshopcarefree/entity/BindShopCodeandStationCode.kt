/*
 * Holds a station code and a shop code as two mutable strings, both empty by default.
 */
package com.tordetra.palmeshopcarefree.entity

//绑定店铺和站内信
class BindShopCodeandStationCode {
   var stationcode=""
   var shopcode=""
}
