// Stand-in data for citypicker (library not served here): a small set of real provinces, their cities and districts.
package com.lljjcoder.style.cityjd;

import java.util.LinkedHashMap;
import java.util.Map;

final class CityData {
    /** One province a line: "province|city:district,district;city:district,...". */
    private static final String DATA =
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区,石景山区\n"
            + "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,普陀区,浦东新区\n"
            + "广东省|广州市:越秀区,海珠区,天河区,白云区,番禺区;深圳市:罗湖区,福田区,南山区,宝安区,龙岗区;"
            + "珠海市:香洲区,斗门区,金湾区\n"
            + "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区,萧山区;宁波市:海曙区,江北区,北仑区,镇海区,鄞州区;"
            + "温州市:鹿城区,龙湾区,瓯海区\n"
            + "江苏省|南京市:玄武区,秦淮区,建邺区,鼓楼区,浦口区;苏州市:姑苏区,虎丘区,吴中区,相城区,吴江区\n"
            + "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区;绵阳市:涪城区,游仙区,安州区\n"
            + "湖北省|武汉市:江岸区,江汉区,硚口区,汉阳区,武昌区,洪山区;宜昌市:西陵区,伍家岗区,点军区";

    private CityData() {
    }

    /** Province -> city -> districts, in the order above. */
    static Map<String, Map<String, String[]>> load() {
        Map<String, Map<String, String[]>> provinces = new LinkedHashMap<>();
        for (String line : DATA.split("\n")) {
            String[] parts = line.split("\\|");
            Map<String, String[]> cities = new LinkedHashMap<>();
            for (String city : parts[1].split(";")) {
                String[] cityParts = city.split(":");
                cities.put(cityParts[0], cityParts[1].split(","));
            }
            provinces.put(parts[0], cities);
        }
        return provinces;
    }
}
