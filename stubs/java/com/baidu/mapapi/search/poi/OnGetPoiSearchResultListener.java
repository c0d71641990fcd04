// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves. No map tiles and no
// search service here: the map keeps its state and tells its listener; searches answer "not found".
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult poiResult);

    void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult);

    void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult);

    void onGetPoiDetailResult(PoiDetailResult poiDetailResult);
}
