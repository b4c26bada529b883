-- Demo database; build with: sqlite3 src/main/assets/maksrfinder.sqlite < src/main/sql/maksrfinder.sql
CREATE TABLE android_metadata(locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE tblcircle(cid INTEGER PRIMARY KEY, cname TEXT);
CREATE TABLE tbloperator(opid INTEGER PRIMARY KEY, opname TEXT);
CREATE TABLE tbloperatordetail(cid INTEGER, opid INTEGER, sheet TEXT, uni_id TEXT UNIQUE,
	cellid TEXT, lac TEXT, lon TEXT, lat TEXT, address TEXT, other TEXT);
INSERT INTO tblcircle VALUES (1, 'DELHI'), (2, 'MUMBAI'), (3, 'KARNATAKA');
INSERT INTO tbloperator VALUES (1, 'AIRTEL'), (2, 'VODAFONE'), (3, 'BSNL');
-- uni_id is <opid>_<cellid>, as the import screen builds it.
INSERT INTO tbloperatordetail VALUES
	(1, 1, 'Sheet1', '1_10231', '10231', '1101', '77.2167', '28.6315', 'Connaught Place, New Delhi', '120'),
	(1, 1, 'Sheet1', '1_10232', '10232', '1101', '77.2295', '28.6129', 'Rajpath, India Gate, New Delhi', '240'),
	(1, 1, 'Sheet1', '1_10235', '10235', '1102', '77.2100', '28.5672', 'Lodhi Road, New Delhi', '0'),
	(1, 1, 'Sheet2', '1_20411', '20411', '1205', '77.2410', '28.6562', 'Chandni Chowk, Old Delhi', '60'),
	(1, 1, 'Sheet2', '1_20418', '20418', '1205', '77.2001', '28.5494', 'Hauz Khas Village, New Delhi', '300'),
	(1, 2, 'Sheet1', '2_10231', '10231', '2301', '77.2177', '28.6304', 'Janpath, New Delhi', '90'),
	(1, 2, 'Sheet1', '2_10236', '10236', '2301', '77.2066', '28.5245', 'Press Enclave Road, Saket, New Delhi', '210'),
	(1, 2, 'Sheet1', '2_30127', '30127', '2304', '77.1025', '28.7041', 'Sector 10, Rohini, Delhi', '330'),
	(2, 1, 'Sheet1', '1_40521', '40521', '3101', '72.8347', '18.9220', 'Colaba Causeway, Mumbai', '150'),
	(2, 1, 'Sheet1', '1_40527', '40527', '3101', '72.8295', '19.0596', 'Linking Road, Bandra West, Mumbai', '270');
