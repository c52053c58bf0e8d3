-- The bundled zip-code database (TaiwanZipCode2.db), built by build-raw.sh.
-- ZIP3: every district of 台北市 and 基隆市 with its 3-digit code. ENGLISH is "<district>, <city>";
-- queryZip3ByCity keeps the part before the first comma, lookupEnglishAddress uses all of it.
-- ZIP5: the 3+2 delivery ranges of some roads in 台北市中正區, 大安區 and 信義區. ROAD writes section
-- numbers as half-width digits (忠孝東路4段), the form searchAddress turns 四段 into. SCOOP is the
-- number range a row covers, worded as in the postal 3+2 table ("全", "單全", "雙   2號至  68號",
-- "單 101號以上"). ENGLISH is the road in postal English ("Sec. 4, Zhongxiao E. Rd.").
-- The roads and 3-digit codes are the real ones; the last two digits and the number ranges are a
-- sample written from general knowledge, not copied from the postal table.

PRAGMA encoding = 'UTF-8';

CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE ZIP3 (
	SN INTEGER PRIMARY KEY,
	CITY TEXT,
	AREA TEXT,
	ZIPCODE3 TEXT,
	ENGLISH TEXT
);

CREATE TABLE ZIP5 (
	SN INTEGER PRIMARY KEY,
	ZIPCODE5 TEXT,
	CITY TEXT,
	AREA TEXT,
	ROAD TEXT,
	SCOOP TEXT,
	ENGLISH TEXT
);

INSERT INTO ZIP3 VALUES (1, '台北市', '中正區', '100', 'Zhongzheng Dist., Taipei City');
INSERT INTO ZIP3 VALUES (2, '台北市', '大同區', '103', 'Datong Dist., Taipei City');
INSERT INTO ZIP3 VALUES (3, '台北市', '中山區', '104', 'Zhongshan Dist., Taipei City');
INSERT INTO ZIP3 VALUES (4, '台北市', '松山區', '105', 'Songshan Dist., Taipei City');
INSERT INTO ZIP3 VALUES (5, '台北市', '大安區', '106', 'Da''an Dist., Taipei City');
INSERT INTO ZIP3 VALUES (6, '台北市', '萬華區', '108', 'Wanhua Dist., Taipei City');
INSERT INTO ZIP3 VALUES (7, '台北市', '信義區', '110', 'Xinyi Dist., Taipei City');
INSERT INTO ZIP3 VALUES (8, '台北市', '士林區', '111', 'Shilin Dist., Taipei City');
INSERT INTO ZIP3 VALUES (9, '台北市', '北投區', '112', 'Beitou Dist., Taipei City');
INSERT INTO ZIP3 VALUES (10, '台北市', '內湖區', '114', 'Neihu Dist., Taipei City');
INSERT INTO ZIP3 VALUES (11, '台北市', '南港區', '115', 'Nangang Dist., Taipei City');
INSERT INTO ZIP3 VALUES (12, '台北市', '文山區', '116', 'Wenshan Dist., Taipei City');
INSERT INTO ZIP3 VALUES (13, '基隆市', '仁愛區', '200', 'Ren''ai Dist., Keelung City');
INSERT INTO ZIP3 VALUES (14, '基隆市', '信義區', '201', 'Xinyi Dist., Keelung City');
INSERT INTO ZIP3 VALUES (15, '基隆市', '中正區', '202', 'Zhongzheng Dist., Keelung City');
INSERT INTO ZIP3 VALUES (16, '基隆市', '中山區', '203', 'Zhongshan Dist., Keelung City');
INSERT INTO ZIP3 VALUES (17, '基隆市', '安樂區', '204', 'Anle Dist., Keelung City');
INSERT INTO ZIP3 VALUES (18, '基隆市', '暖暖區', '205', 'Nuannuan Dist., Keelung City');
INSERT INTO ZIP3 VALUES (19, '基隆市', '七堵區', '206', 'Qidu Dist., Keelung City');

-- 台北市中正區
INSERT INTO ZIP5 VALUES (1, '10041', '台北市', '中正區', '北平西路', '全', 'Beiping W. Rd.');
INSERT INTO ZIP5 VALUES (2, '10041', '台北市', '中正區', '忠孝西路1段', '單全', 'Sec. 1, Zhongxiao W. Rd.');
INSERT INTO ZIP5 VALUES (3, '10041', '台北市', '中正區', '忠孝西路1段', '雙   2號至  68號', 'Sec. 1, Zhongxiao W. Rd.');
INSERT INTO ZIP5 VALUES (4, '10047', '台北市', '中正區', '忠孝西路1段', '雙  70號以上', 'Sec. 1, Zhongxiao W. Rd.');
INSERT INTO ZIP5 VALUES (5, '10058', '台北市', '中正區', '忠孝東路1段', '單全', 'Sec. 1, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (6, '10051', '台北市', '中正區', '忠孝東路1段', '雙   2號至  38號', 'Sec. 1, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (7, '10058', '台北市', '中正區', '忠孝東路1段', '雙  40號以上', 'Sec. 1, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (8, '10058', '台北市', '中正區', '忠孝東路2段', '全', 'Sec. 2, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (9, '10044', '台北市', '中正區', '重慶南路1段', '單   1號至  99號', 'Sec. 1, Chongqing S. Rd.');
INSERT INTO ZIP5 VALUES (10, '10045', '台北市', '中正區', '重慶南路1段', '單 101號以上', 'Sec. 1, Chongqing S. Rd.');
INSERT INTO ZIP5 VALUES (11, '10043', '台北市', '中正區', '重慶南路1段', '雙   2號至  98號', 'Sec. 1, Chongqing S. Rd.');
INSERT INTO ZIP5 VALUES (12, '10048', '台北市', '中正區', '重慶南路1段', '雙 100號以上', 'Sec. 1, Chongqing S. Rd.');
INSERT INTO ZIP5 VALUES (13, '10075', '台北市', '中正區', '重慶南路2段', '全', 'Sec. 2, Chongqing S. Rd.');
INSERT INTO ZIP5 VALUES (14, '10051', '台北市', '中正區', '中山南路', '單   1號至  19號', 'Zhongshan S. Rd.');
INSERT INTO ZIP5 VALUES (15, '10048', '台北市', '中正區', '中山南路', '單  21號以上', 'Zhongshan S. Rd.');
INSERT INTO ZIP5 VALUES (16, '10048', '台北市', '中正區', '中山南路', '雙全', 'Zhongshan S. Rd.');
INSERT INTO ZIP5 VALUES (17, '10051', '台北市', '中正區', '仁愛路1段', '單全', 'Sec. 1, Ren''ai Rd.');
INSERT INTO ZIP5 VALUES (18, '10052', '台北市', '中正區', '仁愛路1段', '雙全', 'Sec. 1, Ren''ai Rd.');
INSERT INTO ZIP5 VALUES (19, '10048', '台北市', '中正區', '信義路1段', '全', 'Sec. 1, Xinyi Rd.');
INSERT INTO ZIP5 VALUES (20, '10045', '台北市', '中正區', '館前路', '單全', 'Guanqian Rd.');
INSERT INTO ZIP5 VALUES (21, '10047', '台北市', '中正區', '館前路', '雙全', 'Guanqian Rd.');
INSERT INTO ZIP5 VALUES (22, '10066', '台北市', '中正區', '愛國西路', '全', 'Aiguo W. Rd.');
INSERT INTO ZIP5 VALUES (23, '10066', '台北市', '中正區', '南海路', '全', 'Nanhai Rd.');
INSERT INTO ZIP5 VALUES (24, '10055', '台北市', '中正區', '徐州路', '全', 'Xuzhou Rd.');

-- 台北市大安區
INSERT INTO ZIP5 VALUES (25, '10608', '台北市', '大安區', '忠孝東路3段', '單全', 'Sec. 3, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (26, '10652', '台北市', '大安區', '忠孝東路3段', '雙全', 'Sec. 3, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (27, '10681', '台北市', '大安區', '忠孝東路4段', '單   1號至 553號', 'Sec. 4, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (28, '10696', '台北市', '大安區', '忠孝東路4段', '雙   2號至 496號', 'Sec. 4, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (29, '10688', '台北市', '大安區', '仁愛路4段', '單   1號至 403號', 'Sec. 4, Ren''ai Rd.');
INSERT INTO ZIP5 VALUES (30, '10630', '台北市', '大安區', '仁愛路4段', '雙   2號至 496號', 'Sec. 4, Ren''ai Rd.');
INSERT INTO ZIP5 VALUES (31, '10658', '台北市', '大安區', '信義路3段', '單全', 'Sec. 3, Xinyi Rd.');
INSERT INTO ZIP5 VALUES (32, '10656', '台北市', '大安區', '信義路3段', '雙全', 'Sec. 3, Xinyi Rd.');
INSERT INTO ZIP5 VALUES (33, '10610', '台北市', '大安區', '和平東路1段', '雙全', 'Sec. 1, Heping E. Rd.');
INSERT INTO ZIP5 VALUES (34, '10663', '台北市', '大安區', '和平東路2段', '單全', 'Sec. 2, Heping E. Rd.');
INSERT INTO ZIP5 VALUES (35, '10622', '台北市', '大安區', '和平東路2段', '雙   2號至 118號', 'Sec. 2, Heping E. Rd.');
INSERT INTO ZIP5 VALUES (36, '10671', '台北市', '大安區', '和平東路2段', '雙 120號以上', 'Sec. 2, Heping E. Rd.');
INSERT INTO ZIP5 VALUES (37, '10617', '台北市', '大安區', '羅斯福路4段', '單全', 'Sec. 4, Roosevelt Rd.');
INSERT INTO ZIP5 VALUES (38, '10607', '台北市', '大安區', '基隆路4段', '全', 'Sec. 4, Keelung Rd.');
INSERT INTO ZIP5 VALUES (39, '10692', '台北市', '大安區', '復興南路1段', '單全', 'Sec. 1, Fuxing S. Rd.');
INSERT INTO ZIP5 VALUES (40, '10696', '台北市', '大安區', '復興南路1段', '雙全', 'Sec. 1, Fuxing S. Rd.');
INSERT INTO ZIP5 VALUES (41, '10689', '台北市', '大安區', '敦化南路1段', '單   1號至 235號', 'Sec. 1, Dunhua S. Rd.');
INSERT INTO ZIP5 VALUES (42, '10690', '台北市', '大安區', '敦化南路1段', '單 237號以上', 'Sec. 1, Dunhua S. Rd.');
INSERT INTO ZIP5 VALUES (43, '10686', '台北市', '大安區', '敦化南路1段', '雙全', 'Sec. 1, Dunhua S. Rd.');
INSERT INTO ZIP5 VALUES (44, '10691', '台北市', '大安區', '大安路1段', '全', 'Sec. 1, Da''an Rd.');
INSERT INTO ZIP5 VALUES (45, '10650', '台北市', '大安區', '永康街', '全', 'Yongkang St.');

-- 台北市信義區
INSERT INTO ZIP5 VALUES (46, '11072', '台北市', '信義區', '忠孝東路4段', '雙 498號以上', 'Sec. 4, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (47, '11065', '台北市', '信義區', '忠孝東路5段', '單全', 'Sec. 5, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (48, '11071', '台北市', '信義區', '忠孝東路5段', '雙全', 'Sec. 5, Zhongxiao E. Rd.');
INSERT INTO ZIP5 VALUES (49, '11073', '台北市', '信義區', '仁愛路4段', '單 405號以上', 'Sec. 4, Ren''ai Rd.');
INSERT INTO ZIP5 VALUES (50, '11049', '台北市', '信義區', '信義路5段', '單   1號至 105號', 'Sec. 5, Xinyi Rd.');
INSERT INTO ZIP5 VALUES (51, '11080', '台北市', '信義區', '信義路5段', '單 107號以上', 'Sec. 5, Xinyi Rd.');
INSERT INTO ZIP5 VALUES (52, '11050', '台北市', '信義區', '信義路5段', '雙全', 'Sec. 5, Xinyi Rd.');
INSERT INTO ZIP5 VALUES (53, '11008', '台北市', '信義區', '市府路', '全', 'Shifu Rd.');
INSERT INTO ZIP5 VALUES (54, '11073', '台北市', '信義區', '松高路', '全', 'Songgao Rd.');
INSERT INTO ZIP5 VALUES (55, '11073', '台北市', '信義區', '松仁路', '單全', 'Songren Rd.');
INSERT INTO ZIP5 VALUES (56, '11052', '台北市', '信義區', '松仁路', '雙全', 'Songren Rd.');
INSERT INTO ZIP5 VALUES (57, '11052', '台北市', '信義區', '基隆路1段', '單全', 'Sec. 1, Keelung Rd.');
INSERT INTO ZIP5 VALUES (58, '11051', '台北市', '信義區', '基隆路1段', '雙全', 'Sec. 1, Keelung Rd.');
INSERT INTO ZIP5 VALUES (59, '11046', '台北市', '信義區', '吳興街', '單全', 'Wuxing St.');
INSERT INTO ZIP5 VALUES (60, '11031', '台北市', '信義區', '吳興街', '雙全', 'Wuxing St.');
INSERT INTO ZIP5 VALUES (61, '11071', '台北市', '信義區', '松山路', '全', 'Songshan Rd.');
INSERT INTO ZIP5 VALUES (62, '11063', '台北市', '信義區', '永吉路', '全', 'Yongji Rd.');
INSERT INTO ZIP5 VALUES (63, '11057', '台北市', '信義區', '莊敬路', '全', 'Zhuangjing Rd.');
