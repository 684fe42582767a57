/*
 * Supplies the tree of regions for a location picker and remembers which region is picked.
 * getCityModel turns a JSON literal written into the method into a CityModel through Gson, so
 * building the tree needs no network or file access. Three setter and getter pairs keep the picked
 * entry's display name, area code and WEBID as three separate strings in Preferences, under the
 * keys held in the static fields; those stored strings are the only state the methods share. Each
 * getter passes Preferences a fallback equal to the matching field of the literal's first,
 * province-level entry. The setters can run in any order, and nothing ties the three values
 * together.
 */
package com.bribetor.baselib.util;

import com.google.gson.Gson;
import com.bribetor.baselib.model.CityModel;

/**
 * 缓存选择城市数据
 */
public class CityCacheUtils {

    /**
     * Preferences key for the selected entry's AREA_CODE, written by setAreaCode and read by
     * getAreaCode. It is a storage key only and has nothing to do with the upper-case AREA_CODE
     * key inside the JSON literal, which Gson matches against CityModel instead. Renaming the
     * string makes getAreaCode look under a new key, so a code saved under the old one stops being
     * read and the getter's fallback argument takes its place until setAreaCode runs again. The
     * same holds for the other two keys.
     */
    private static final String AREA_CODE = "area_code";
    /**
     * Preferences key for the selected entry's display name, used only by setAreaName and
     * getAreaName. The three keys must stay distinct from each other: if two held the same text,
     * the later setter would overwrite the earlier one's value, and getAreaName could then return,
     * for example, a twelve-digit code instead of a name. Its fallback in getAreaName is a display
     * string, unlike the code and WEBID fallbacks.
     */
    private static final String AREA_NAME = "area_name";
    /**
     * Preferences key for the selected entry's WEBID, used only by setWebid and getWebid. Like the
     * other two keys it is lower case, while the JSON literal spells the field WEBID; changing
     * either spelling affects only its own side, storage or parsing, and leaves the other
     * untouched.
     */
    private static final String WEBID = "webid";

    /**
     * Parses the literal on every call: a new Gson instance reads the whole string and builds a
     * new CityModel, nothing is cached, and each caller gets its own object graph, so changing one
     * result does not affect another or the next call. The string runs to several hundred lines,
     * so code that redraws a list often can hold on to one returned model instead of calling this
     * repeatedly. No argument is taken and no stored selection is consulted, so the result is the
     * same whatever setAreaCode or setWebid last stored.
     */
    public static CityModel getCityModel() {
        // The literal is a single object whose key data holds an array of top-level entries in
        // display order: the province first, then cities and prefectures in an order that is not
        // sorted by code (张掖市 at 620700000000 precedes 武威市 at 620600000000). Each entry has
        // AREA_NAME, WEBID, webUrl, AREA_CODE and a sublist; each sublist item adds
        // AREA_PARENT_CODE and has no sublist, so the tree is two levels deep. Every value, codes
        // and WEBIDs included, is a JSON string, so ordering is textual: WEBID "115" sorts before
        // "13".
        String responseStr = "{\n" +
                "    \"data\": [{\n" +
                "        \"AREA_NAME\": \"甘肃省\",\n" +
                "        \"WEBID\": \"1\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"省级站点\",\n" +
                "            \"WEBID\": \"1\",\n" +
                "            \"webUrl\": \"www.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"0\",\n" +
                "            \"AREA_CODE\": \"620000000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"www.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620000000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"兰州市\",\n" +
                "        \"WEBID\": \"4\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"4\",\n" +
                "            \"webUrl\": \"lz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620100000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"城关区\",\n" +
                "            \"WEBID\": \"49\",\n" +
                "            \"webUrl\": \"lzcg.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620100000000\",\n" +
                "            \"AREA_CODE\": \"620102000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"七里河区\",\n" +
                "            \"WEBID\": \"79\",\n" +
                "            \"webUrl\": \"lzqlh.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620100000000\",\n" +
                "            \"AREA_CODE\": \"620103000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"西固区\",\n" +
                "            \"WEBID\": \"80\",\n" +
                "            \"webUrl\": \"lzxg.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620100000000\",\n" +
                "            \"AREA_CODE\": \"620104000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"安宁区\",\n" +
                "            \"WEBID\": \"82\",\n" +
                "            \"webUrl\": \"lzan.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620100000000\",\n" +
                "            \"AREA_CODE\": \"620105000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"红古区\",\n" +
                "            \"WEBID\": \"83\",\n" +
                "            \"webUrl\": \"lzhg.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620100000000\",\n" +
                "            \"AREA_CODE\": \"620111000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"永登县\",\n" +
                "            \"WEBID\": \"84\",\n" +
                "            \"webUrl\": \"lzyd.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620100000000\",\n" +
                "            \"AREA_CODE\": \"620121000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"皋兰县\",\n" +
                "            \"WEBID\": \"88\",\n" +
                "            \"webUrl\": \"lzgl.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620100000000\",\n" +
                "            \"AREA_CODE\": \"620122000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"榆中县\",\n" +
                "            \"WEBID\": \"86\",\n" +
                "            \"webUrl\": \"lzyz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620100000000\",\n" +
                "            \"AREA_CODE\": \"620123000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"lz.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620100000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"兰州新区\",\n" +
                "        \"WEBID\": \"18\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"18\",\n" +
                "            \"webUrl\": \"lzxq.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620124000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"lzxq.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620124000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"嘉峪关\",\n" +
                "        \"WEBID\": \"6\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"6\",\n" +
                "            \"webUrl\": \"jyg.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620200000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"jyg.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620200000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"金昌市\",\n" +
                "        \"WEBID\": \"7\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"7\",\n" +
                "            \"webUrl\": \"jc.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620300000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"金川区\",\n" +
                "            \"WEBID\": \"22\",\n" +
                "            \"webUrl\": \"jcjc.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620300000000\",\n" +
                "            \"AREA_CODE\": \"620302000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"永昌县\",\n" +
                "            \"WEBID\": \"21\",\n" +
                "            \"webUrl\": \"jcyc.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620300000000\",\n" +
                "            \"AREA_CODE\": \"620321000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"jc.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620300000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"酒泉市\",\n" +
                "        \"WEBID\": \"13\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"13\",\n" +
                "            \"webUrl\": \"jq.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620900000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"肃州区\",\n" +
                "            \"WEBID\": \"96\",\n" +
                "            \"webUrl\": \"jqsz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620900000000\",\n" +
                "            \"AREA_CODE\": \"620902000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"金塔县\",\n" +
                "            \"WEBID\": \"102\",\n" +
                "            \"webUrl\": \"jqjt.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620900000000\",\n" +
                "            \"AREA_CODE\": \"620921000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"瓜州县\",\n" +
                "            \"WEBID\": \"106\",\n" +
                "            \"webUrl\": \"jqgz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620900000000\",\n" +
                "            \"AREA_CODE\": \"620922000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"肃北蒙古族自治县\",\n" +
                "            \"WEBID\": \"112\",\n" +
                "            \"webUrl\": \"jqsb.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620900000000\",\n" +
                "            \"AREA_CODE\": \"620923000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"阿克塞哈萨克族自治县\",\n" +
                "            \"WEBID\": \"113\",\n" +
                "            \"webUrl\": \"jqaks.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620900000000\",\n" +
                "            \"AREA_CODE\": \"620924000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"玉门市\",\n" +
                "            \"WEBID\": \"114\",\n" +
                "            \"webUrl\": \"jqym.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620900000000\",\n" +
                "            \"AREA_CODE\": \"620981000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"敦煌市\",\n" +
                "            \"WEBID\": \"115\",\n" +
                "            \"webUrl\": \"jqdh.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620900000000\",\n" +
                "            \"AREA_CODE\": \"620982000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"jq.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620900000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"敦煌市\",\n" +
                "        \"WEBID\": \"115\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"115\",\n" +
                "            \"webUrl\": \"jqdh.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620900000000\",\n" +
                "            \"AREA_CODE\": \"620982000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"jqdh.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620982000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"张掖市\",\n" +
                "        \"WEBID\": \"11\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"11\",\n" +
                "            \"webUrl\": \"zy.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620700000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"甘州区\",\n" +
                "            \"WEBID\": \"48\",\n" +
                "            \"webUrl\": \"zygz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620700000000\",\n" +
                "            \"AREA_CODE\": \"620702000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"肃南裕固族自治县\",\n" +
                "            \"WEBID\": \"60\",\n" +
                "            \"webUrl\": \"zysn.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620700000000\",\n" +
                "            \"AREA_CODE\": \"620721000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"民乐县\",\n" +
                "            \"WEBID\": \"62\",\n" +
                "            \"webUrl\": \"zyml.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620700000000\",\n" +
                "            \"AREA_CODE\": \"620722000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"临泽县\",\n" +
                "            \"WEBID\": \"66\",\n" +
                "            \"webUrl\": \"zylz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620700000000\",\n" +
                "            \"AREA_CODE\": \"620723000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"高台县\",\n" +
                "            \"WEBID\": \"67\",\n" +
                "            \"webUrl\": \"zygt.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620700000000\",\n" +
                "            \"AREA_CODE\": \"620724000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"山丹县\",\n" +
                "            \"WEBID\": \"68\",\n" +
                "            \"webUrl\": \"zysd.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620700000000\",\n" +
                "            \"AREA_CODE\": \"620725000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"zy.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620700000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"武威市\",\n" +
                "        \"WEBID\": \"10\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"10\",\n" +
                "            \"webUrl\": \"ww.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620600000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"凉州区\",\n" +
                "            \"WEBID\": \"26\",\n" +
                "            \"webUrl\": \"wwlz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620600000000\",\n" +
                "            \"AREA_CODE\": \"620602000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"民勤县\",\n" +
                "            \"WEBID\": \"32\",\n" +
                "            \"webUrl\": \"wwmq.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620600000000\",\n" +
                "            \"AREA_CODE\": \"620621000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"古浪县\",\n" +
                "            \"WEBID\": \"35\",\n" +
                "            \"webUrl\": \"wwgl.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620600000000\",\n" +
                "            \"AREA_CODE\": \"620622000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"天祝藏族自治县\",\n" +
                "            \"WEBID\": \"36\",\n" +
                "            \"webUrl\": \"wwtz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620600000000\",\n" +
                "            \"AREA_CODE\": \"620623000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"ww.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620600000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"白银市\",\n" +
                "        \"WEBID\": \"8\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"8\",\n" +
                "            \"webUrl\": \"by.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620400000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"白银区\",\n" +
                "            \"WEBID\": \"23\",\n" +
                "            \"webUrl\": \"byby.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620400000000\",\n" +
                "            \"AREA_CODE\": \"620402000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"平川区\",\n" +
                "            \"WEBID\": \"27\",\n" +
                "            \"webUrl\": \"bypc.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620400000000\",\n" +
                "            \"AREA_CODE\": \"620403000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"靖远县\",\n" +
                "            \"WEBID\": \"28\",\n" +
                "            \"webUrl\": \"byjy.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620400000000\",\n" +
                "            \"AREA_CODE\": \"620421000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"会宁县\",\n" +
                "            \"WEBID\": \"30\",\n" +
                "            \"webUrl\": \"byhn.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620400000000\",\n" +
                "            \"AREA_CODE\": \"620422000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"景泰县\",\n" +
                "            \"WEBID\": \"29\",\n" +
                "            \"webUrl\": \"byjt.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620400000000\",\n" +
                "            \"AREA_CODE\": \"620423000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"by.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620400000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"天水市\",\n" +
                "        \"WEBID\": \"9\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"9\",\n" +
                "            \"webUrl\": \"ts.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620500000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"秦州区\",\n" +
                "            \"WEBID\": \"69\",\n" +
                "            \"webUrl\": \"tsqz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620500000000\",\n" +
                "            \"AREA_CODE\": \"620502000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"麦积区\",\n" +
                "            \"WEBID\": \"81\",\n" +
                "            \"webUrl\": \"tsmj.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620500000000\",\n" +
                "            \"AREA_CODE\": \"620503000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"清水县\",\n" +
                "            \"WEBID\": \"85\",\n" +
                "            \"webUrl\": \"tsqs.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620500000000\",\n" +
                "            \"AREA_CODE\": \"620521000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"秦安县\",\n" +
                "            \"WEBID\": \"89\",\n" +
                "            \"webUrl\": \"tsqa.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620500000000\",\n" +
                "            \"AREA_CODE\": \"620522000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"甘谷县\",\n" +
                "            \"WEBID\": \"90\",\n" +
                "            \"webUrl\": \"tsgg.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620500000000\",\n" +
                "            \"AREA_CODE\": \"620523000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"武山县\",\n" +
                "            \"WEBID\": \"93\",\n" +
                "            \"webUrl\": \"tsws.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620500000000\",\n" +
                "            \"AREA_CODE\": \"620524000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"张家川县\",\n" +
                "            \"WEBID\": \"94\",\n" +
                "            \"webUrl\": \"tszjc.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620500000000\",\n" +
                "            \"AREA_CODE\": \"620525000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"ts.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620500000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"平凉市\",\n" +
                "        \"WEBID\": \"12\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"12\",\n" +
                "            \"webUrl\": \"pl.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"620800000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"崆峒区\",\n" +
                "            \"WEBID\": \"38\",\n" +
                "            \"webUrl\": \"plkt.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620800000000\",\n" +
                "            \"AREA_CODE\": \"620802000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"泾川县\",\n" +
                "            \"WEBID\": \"50\",\n" +
                "            \"webUrl\": \"pljc.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620800000000\",\n" +
                "            \"AREA_CODE\": \"620821000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"灵台县\",\n" +
                "            \"WEBID\": \"51\",\n" +
                "            \"webUrl\": \"pllt.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620800000000\",\n" +
                "            \"AREA_CODE\": \"620822000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"崇信县\",\n" +
                "            \"WEBID\": \"52\",\n" +
                "            \"webUrl\": \"plcx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620800000000\",\n" +
                "            \"AREA_CODE\": \"620823000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"华亭县\",\n" +
                "            \"WEBID\": \"53\",\n" +
                "            \"webUrl\": \"plht.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620800000000\",\n" +
                "            \"AREA_CODE\": \"620824000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"庄浪县\",\n" +
                "            \"WEBID\": \"54\",\n" +
                "            \"webUrl\": \"plzl.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620800000000\",\n" +
                "            \"AREA_CODE\": \"620825000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"静宁县\",\n" +
                "            \"WEBID\": \"55\",\n" +
                "            \"webUrl\": \"pljn.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620800000000\",\n" +
                "            \"AREA_CODE\": \"620826000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"pl.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"620800000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"庆阳市\",\n" +
                "        \"WEBID\": \"14\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"14\",\n" +
                "            \"webUrl\": \"qy.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"621000000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"西峰区\",\n" +
                "            \"WEBID\": \"56\",\n" +
                "            \"webUrl\": \"qyxf.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621000000000\",\n" +
                "            \"AREA_CODE\": \"621002000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"庆城县\",\n" +
                "            \"WEBID\": \"71\",\n" +
                "            \"webUrl\": \"qyqc.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621000000000\",\n" +
                "            \"AREA_CODE\": \"621021000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"环县\",\n" +
                "            \"WEBID\": \"73\",\n" +
                "            \"webUrl\": \"qyhx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621000000000\",\n" +
                "            \"AREA_CODE\": \"621022000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"华池县\",\n" +
                "            \"WEBID\": \"74\",\n" +
                "            \"webUrl\": \"qyhc.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621000000000\",\n" +
                "            \"AREA_CODE\": \"621023000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"合水县\",\n" +
                "            \"WEBID\": \"75\",\n" +
                "            \"webUrl\": \"qyhs.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621000000000\",\n" +
                "            \"AREA_CODE\": \"621024000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"正宁县\",\n" +
                "            \"WEBID\": \"76\",\n" +
                "            \"webUrl\": \"qyzn.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621000000000\",\n" +
                "            \"AREA_CODE\": \"621025000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"宁县\",\n" +
                "            \"WEBID\": \"77\",\n" +
                "            \"webUrl\": \"qynx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621000000000\",\n" +
                "            \"AREA_CODE\": \"621026000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"镇原县\",\n" +
                "            \"WEBID\": \"78\",\n" +
                "            \"webUrl\": \"qyzy.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621000000000\",\n" +
                "            \"AREA_CODE\": \"621027000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"qy.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"621000000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"定西市\",\n" +
                "        \"WEBID\": \"15\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"15\",\n" +
                "            \"webUrl\": \"dx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"621100000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"安定区\",\n" +
                "            \"WEBID\": \"97\",\n" +
                "            \"webUrl\": \"dxad.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621100000000\",\n" +
                "            \"AREA_CODE\": \"621102000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"通渭县\",\n" +
                "            \"WEBID\": \"108\",\n" +
                "            \"webUrl\": \"dxtw.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621100000000\",\n" +
                "            \"AREA_CODE\": \"621121000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"陇西县\",\n" +
                "            \"WEBID\": \"116\",\n" +
                "            \"webUrl\": \"dxlx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621100000000\",\n" +
                "            \"AREA_CODE\": \"621122000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"渭源县\",\n" +
                "            \"WEBID\": \"120\",\n" +
                "            \"webUrl\": \"dxwy.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621100000000\",\n" +
                "            \"AREA_CODE\": \"621123000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"临洮县\",\n" +
                "            \"WEBID\": \"121\",\n" +
                "            \"webUrl\": \"dxlt.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621100000000\",\n" +
                "            \"AREA_CODE\": \"621124000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"漳县\",\n" +
                "            \"WEBID\": \"125\",\n" +
                "            \"webUrl\": \"dxzx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621100000000\",\n" +
                "            \"AREA_CODE\": \"621125000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"岷县\",\n" +
                "            \"WEBID\": \"126\",\n" +
                "            \"webUrl\": \"dxmx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621100000000\",\n" +
                "            \"AREA_CODE\": \"621126000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"dx.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"621100000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"陇南市\",\n" +
                "        \"WEBID\": \"16\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"16\",\n" +
                "            \"webUrl\": \"ln.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"621200000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"武都区\",\n" +
                "            \"WEBID\": \"25\",\n" +
                "            \"webUrl\": \"lnwd.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621200000000\",\n" +
                "            \"AREA_CODE\": \"621202000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"成县\",\n" +
                "            \"WEBID\": \"44\",\n" +
                "            \"webUrl\": \"lncx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621200000000\",\n" +
                "            \"AREA_CODE\": \"621221000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"文县\",\n" +
                "            \"WEBID\": \"40\",\n" +
                "            \"webUrl\": \"lnwx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621200000000\",\n" +
                "            \"AREA_CODE\": \"621222000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"宕昌县\",\n" +
                "            \"WEBID\": \"37\",\n" +
                "            \"webUrl\": \"lntc.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621200000000\",\n" +
                "            \"AREA_CODE\": \"621223000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"康县\",\n" +
                "            \"WEBID\": \"41\",\n" +
                "            \"webUrl\": \"lnkx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621200000000\",\n" +
                "            \"AREA_CODE\": \"621224000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"西和县\",\n" +
                "            \"WEBID\": \"42\",\n" +
                "            \"webUrl\": \"lnxh.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621200000000\",\n" +
                "            \"AREA_CODE\": \"621225000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"礼县\",\n" +
                "            \"WEBID\": \"43\",\n" +
                "            \"webUrl\": \"lnlx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621200000000\",\n" +
                "            \"AREA_CODE\": \"621226000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"徽县\",\n" +
                "            \"WEBID\": \"46\",\n" +
                "            \"webUrl\": \"lnhx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621200000000\",\n" +
                "            \"AREA_CODE\": \"621227000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"两当县\",\n" +
                "            \"WEBID\": \"47\",\n" +
                "            \"webUrl\": \"lnld.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"621200000000\",\n" +
                "            \"AREA_CODE\": \"621228000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"ln.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"621200000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"甘南藏族自治州\",\n" +
                "        \"WEBID\": \"17\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"17\",\n" +
                "            \"webUrl\": \"gn.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"623000000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"合作市\",\n" +
                "            \"WEBID\": \"95\",\n" +
                "            \"webUrl\": \"gnhz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"623000000000\",\n" +
                "            \"AREA_CODE\": \"623001000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"临潭县\",\n" +
                "            \"WEBID\": \"98\",\n" +
                "            \"webUrl\": \"gnlt.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"623000000000\",\n" +
                "            \"AREA_CODE\": \"623021000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"卓尼县\",\n" +
                "            \"WEBID\": \"99\",\n" +
                "            \"webUrl\": \"gnzn.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"623000000000\",\n" +
                "            \"AREA_CODE\": \"623022000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"舟曲县\",\n" +
                "            \"WEBID\": \"107\",\n" +
                "            \"webUrl\": \"gnzq.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"623000000000\",\n" +
                "            \"AREA_CODE\": \"623023000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"迭部县\",\n" +
                "            \"WEBID\": \"101\",\n" +
                "            \"webUrl\": \"gndb.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"623000000000\",\n" +
                "            \"AREA_CODE\": \"623024000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"玛曲县\",\n" +
                "            \"WEBID\": \"103\",\n" +
                "            \"webUrl\": \"gnmq.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"623000000000\",\n" +
                "            \"AREA_CODE\": \"623025000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"碌曲县\",\n" +
                "            \"WEBID\": \"104\",\n" +
                "            \"webUrl\": \"gnlq.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"623000000000\",\n" +
                "            \"AREA_CODE\": \"623026000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"夏河县\",\n" +
                "            \"WEBID\": \"123\",\n" +
                "            \"webUrl\": \"gnxh.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"623000000000\",\n" +
                "            \"AREA_CODE\": \"623027000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"gn.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"623000000000\"\n" +
                "    }, {\n" +
                "        \"AREA_NAME\": \"临夏回族自治州\",\n" +
                "        \"WEBID\": \"5\",\n" +
                "        \"sublist\": [{\n" +
                "            \"AREA_NAME\": \"市州子站\",\n" +
                "            \"WEBID\": \"5\",\n" +
                "            \"webUrl\": \"lx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"620000000000\",\n" +
                "            \"AREA_CODE\": \"622900000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"临夏市\",\n" +
                "            \"WEBID\": \"45\",\n" +
                "            \"webUrl\": \"lxlxs.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"622900000000\",\n" +
                "            \"AREA_CODE\": \"622901000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"临夏县\",\n" +
                "            \"WEBID\": \"57\",\n" +
                "            \"webUrl\": \"lxlxx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"622900000000\",\n" +
                "            \"AREA_CODE\": \"622921000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"康乐县\",\n" +
                "            \"WEBID\": \"58\",\n" +
                "            \"webUrl\": \"lxkl.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"622900000000\",\n" +
                "            \"AREA_CODE\": \"622922000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"永靖县\",\n" +
                "            \"WEBID\": \"59\",\n" +
                "            \"webUrl\": \"lxyj.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"622900000000\",\n" +
                "            \"AREA_CODE\": \"622923000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"广河县\",\n" +
                "            \"WEBID\": \"61\",\n" +
                "            \"webUrl\": \"lxgh.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"622900000000\",\n" +
                "            \"AREA_CODE\": \"622924000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"和政县\",\n" +
                "            \"WEBID\": \"63\",\n" +
                "            \"webUrl\": \"lxhz.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"622900000000\",\n" +
                "            \"AREA_CODE\": \"622925000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"东乡族自治县\",\n" +
                "            \"WEBID\": \"64\",\n" +
                "            \"webUrl\": \"lxdx.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"622900000000\",\n" +
                "            \"AREA_CODE\": \"622926000000\"\n" +
                "        }, {\n" +
                "            \"AREA_NAME\": \"积石山保安族东乡族撒拉族自治县\",\n" +
                "            \"WEBID\": \"65\",\n" +
                "            \"webUrl\": \"lxjss.gszwfw.gov.cn\",\n" +
                "            \"AREA_PARENT_CODE\": \"622900000000\",\n" +
                "            \"AREA_CODE\": \"622927000000\"\n" +
                "        }],\n" +
                "        \"webUrl\": \"lx.gszwfw.gov.cn\",\n" +
                "        \"AREA_CODE\": \"622900000000\"\n" +
                "    }]\n" +
                "}";
        // Gson fills CityModel by matching JSON keys to its field names, or to annotated
        // serialized names, and skips keys CityModel does not declare; a declared field with no
        // key in an entry is not set by Gson. A broken edit to the literal, such as a lost comma
        // between entries or an unescaped quote, is not caught by the compiler and surfaces here
        // as a Gson JsonSyntaxException on every call. Tracing the first entry: it yields name
        // 甘肃省, WEBID 1, AREA_CODE 620000000000 and one child, 省级站点, whose AREA_PARENT_CODE is 0.
        return new Gson().fromJson(responseStr, CityModel.class);
    }

    /**
     * Stores the area name shown for the current selection; getAreaName reads it back. Pass the
     * same entry's name that setAreaCode and setWebid receive.
     */
    public static void setAreaName(String name) {
        // The name is handed to Preferences as passed: nothing checks it against getCityModel's
        // tree, so any string is stored, including one that names no entry. Each city's first
        // sublist item is labelled 市州子站 rather than the city's name, while its WEBID and AREA_CODE
        // equal the city's own, so storing that item's AREA_NAME keeps the generic label; the
        // outer entry's AREA_NAME is the one that names the city. Because name, code and WEBID are
        // written by three separate calls, code that reads between them can see the new name
        // beside the old code.
        Preferences.saveString(AREA_NAME, name);
    }

    /**
     * Reads the name back by its key and nothing else: it does not derive the name from the stored
     * code or WEBID, so when only setAreaCode has been called the name still reflects the previous
     * choice, or the province fallback if none was ever stored. The result suits display; code
     * that must find the entry again should go by getAreaCode, since names repeat in the tree:
     * 市州子站 labels one item in every city-level sublist, and 敦煌市 is the AREA_NAME of two different
     * items.
     */
    public static String getAreaName() {
        // The fallback 甘肃省 is the AREA_NAME of the first data entry in getCityModel's literal, and
        // it pairs with the fallbacks 620000000000 in getAreaCode and 1 in getWebid. Changing one
        // of the three fallbacks without the others means that, with nothing stored, the getters
        // describe different entries, and a screen showing this name would report a region other
        // than the one the code and WEBID point to.
        return Preferences.getString(AREA_NAME, "甘肃省");
    }


    /**
     * Stores the code exactly as passed; nothing checks that it has twelve digits or occurs in the
     * tree. Pass the chosen entry's AREA_CODE, not its AREA_PARENT_CODE: for 城关区 the code is
     * 620102000000 while its parent field holds 兰州市's 620100000000. Choosing the top-level 兰州市
     * entry or its first sublist item stores the same 620100000000, so the stored code alone
     * cannot tell those two choices apart; the stored name differs between them only if the caller
     * passes the item's own label.
     */
    public static void setAreaCode(String code) {
        // Writes under the area_code key; within this class this is the only writer of that key,
        // so every change to the stored code passes through setAreaCode. Nothing is returned, so
        // the caller gets no report of whether the write took effect.
        Preferences.saveString(AREA_CODE, code);
    }

    /**
     * Returns the stored code as a string. Code that turns it into a number needs a long: twelve
     * digits such as 623027000000 exceed the int maximum of 2147483647, so Integer.parseInt throws
     * NumberFormatException. The digits are not a reliable route to the parent entry: 兰州新区 has
     * 620124000000, sharing 兰州市's leading 6201, yet it sits at the top level and its only sublist
     * item carries AREA_PARENT_CODE 620000000000, so climbing the tree should follow
     * AREA_PARENT_CODE rather than zeroing trailing digits.
     */
    public static String getAreaCode() {
        // The fallback 620000000000 is the province entry's AREA_CODE, and it is also the
        // AREA_PARENT_CODE carried by the first sublist item of most top-level entries. The
        // exceptions are the province's own item, whose parent is 0, and the top-level 敦煌市 entry,
        // whose item points to 酒泉市's 620900000000. With nothing stored, a search for children by
        // this fallback as parent code therefore finds the 市州子站 item of every city except the
        // top-level 敦煌市.
        return Preferences.getString(AREA_CODE, "620000000000");
    }

    /**
     * Stores the WEBID string as passed. In the tree a WEBID does not single out one entry: each
     * city's 市州子站 item repeats the city's WEBID (兰州市 and its first item both use 4), and 敦煌市
     * appears both inside 酒泉市's sublist and as its own top-level entry, with WEBID 115 and code
     * 620982000000 in both places. A lookup from a stored WEBID back to an entry can therefore
     * match several items; comparing the stored code as well still leaves the two 敦煌市 items, so
     * decide which match wins, for example the first in array order.
     */
    public static void setWebid(String webid) {
        // Writes under the lower-case webid key; only this method writes it in this class, and it
        // does not touch the code or name keys, so a caller that changes the WEBID alone leaves
        // those two as they were and the three stored values may then describe different entries.
        Preferences.saveString(WEBID, webid);
    }

    /**
     * Returns the stored WEBID unconverted and independent of the other two values. After
     * setAreaCode("620100000000") with setWebid never called, getAreaCode gives 兰州市's code while
     * this returns the fallback 1, the province's WEBID, so callers that need a consistent pair
     * should set both before reading either.
     */
    public static String getWebid() {
        // The fallback "1" is the WEBID shared by the province entry and its single 省级站点 item. The
        // return type is String, so callers comparing it with a number must convert first or
        // compare against the string form: "1".equals(1) is false because the argument is boxed to
        // an Integer, and WEBIDs such as "115" only compare correctly as numbers after
        // Integer.parseInt.
        return Preferences.getString(WEBID, "1");
    }

}
