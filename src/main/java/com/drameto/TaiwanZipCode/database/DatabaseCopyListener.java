/*
 * Callback for the end of the zip-code database copy, given true on success.
 */
package com.drameto.TaiwanZipCode.database;

public interface DatabaseCopyListener {

    /**
     * 讀取完成時<br>
     * @param result=true表示成功讀取 , false表示失敗
     * */
    abstract public void onCopyFinished(boolean result);
}
