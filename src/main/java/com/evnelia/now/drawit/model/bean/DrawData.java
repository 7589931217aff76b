/*
 * Bundle of strokes drawn for one target, with a count, creation time and locale code, which
 * getString turns into a single-quoted, JSON-like text record.
 */
package com.evnelia.now.drawit.model.bean;

import java.util.List;
import java.util.Random;

/**
 * 数据包
 */
public class DrawData {

        public String target;                  //需要画的图像
        public int Count;                      //总数
        public long creatTime;                 //创建时间
        public String local;                   //地区编码
        public List<Data> dataList;            //绘图数据

        public DrawData(String target, int count, long creatTime, String local, List<Data> dataList) {
            this.target = target;
            Count = count;
            this.creatTime = creatTime;
            this.local = local;
            this.dataList = dataList;
        }

        public List<Data> getDataList() {
            return dataList;
        }

        /**
         * Every value, numbers included, is wrapped in single quotes; a null target throws at
         * replaceAll, while a null locale prints as null.
         */
        public String  getString(){
            StringBuffer sb = new StringBuffer();
            sb.append("{");
            sb.append("'target':")
                    .append("'")
                    .append(target.replaceAll(" ","_"))
                    .append("'");
            sb.append(", 'count':")
                    .append("'")
                    .append(Count)
                    .append("'");
            sb.append(", 'creat':")
                    .append("'")
                    .append(creatTime)
                    .append("'");
            sb.append(", 'locale':")
                    .append("'")
                    .append(local)
                    .append("'");
            // A fresh float in [0, 1) is drawn on every call, so two calls on the same object give
            // different strings.
            Random random = new Random();
            float f = random.nextFloat();
            sb.append(", 'random':")
                    .append("'")
                    .append(f)
                    .append("'");
            sb.append(", 'data':")
                    .append("{");
            // Each stroke is keyed by its index, e.g. {'0':[...],'1':[...]}; an empty list yields
            // 'data':{}.
            for(int i = 0;i < dataList.size();i++){
                Data data = dataList.get(i);
                if(i != 0){
                    sb.append(",");
                }
                sb.append("'")
                        .append(i)
                        .append("'")
                        .append(":")
                        .append("[")
                        .append(data.getString())
                        .append("]");
            }
            // Closes the data map first, then the outer record.
            sb.append("}");
            sb.append("}");
            return sb.toString();
        }

    public String getTarget() {
        return target;
    }
}
