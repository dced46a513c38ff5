-- The ACS database: mysql -uroot -e "CREATE DATABASE acs" && mysql -uroot acs < schema.sql
CREATE TABLE IF NOT EXISTS users (
	userid VARCHAR(64) NOT NULL PRIMARY KEY,
	username VARCHAR(64) NOT NULL UNIQUE,
	userpassword VARCHAR(128) NOT NULL,
	useremail VARCHAR(128) DEFAULT '',
	description VARCHAR(255) DEFAULT '',
	status VARCHAR(16) DEFAULT ''
);

CREATE TABLE IF NOT EXISTS usergroups (
	groupid VARCHAR(64) NOT NULL PRIMARY KEY,
	groupname VARCHAR(64) NOT NULL
);

CREATE TABLE IF NOT EXISTS users_usergroups (
	relationid VARCHAR(64) NOT NULL PRIMARY KEY,
	userid VARCHAR(64) NOT NULL,
	groupid VARCHAR(64) NOT NULL
);

INSERT IGNORE INTO usergroups (groupid, groupname) VALUES ('usergroups_1523584317000', 'Administrators');

-- device groups; a user who is not an administrator sees the devices of the ugroups listed for him
CREATE TABLE IF NOT EXISTS ugroup (
	id INT NOT NULL PRIMARY KEY,
	name VARCHAR(128) NOT NULL
);

CREATE TABLE IF NOT EXISTS users_ugroup (
	username VARCHAR(64) NOT NULL,
	ugroup_id INT NOT NULL,
	PRIMARY KEY (username, ugroup_id)
);

-- the tree of device groups; the root has parent_id 0
CREATE TABLE IF NOT EXISTS network (
	id INT NOT NULL PRIMARY KEY,
	parent_id INT NOT NULL DEFAULT 0,
	name VARCHAR(128) NOT NULL,
	maptype INT NOT NULL DEFAULT 0,
	ugroup_id INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS device (
	id INT NOT NULL PRIMARY KEY,
	network_id INT NOT NULL,
	device_name VARCHAR(128) NOT NULL DEFAULT '',
	ip VARCHAR(64) NOT NULL DEFAULT '',
	port INT NOT NULL DEFAULT 0,
	uri VARCHAR(255) NOT NULL DEFAULT '',
	manufacturer VARCHAR(128) NOT NULL DEFAULT '',
	oui VARCHAR(16) NOT NULL DEFAULT '',
	serial_number VARCHAR(64) NOT NULL DEFAULT '',
	spec_version VARCHAR(32) NOT NULL DEFAULT '',
	hardware_version VARCHAR(64) NOT NULL DEFAULT '',
	software_version VARCHAR(64) NOT NULL DEFAULT '',
	model_name VARCHAR(64) NOT NULL DEFAULT '',
	modem_firmware_version VARCHAR(64) NOT NULL DEFAULT '',
	address VARCHAR(255) NOT NULL DEFAULT '',
	ugroup_id INT NOT NULL DEFAULT 0,
	status SMALLINT NOT NULL DEFAULT 1,
	max_severity INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS system_parameter (
	name VARCHAR(64) NOT NULL PRIMARY KEY,
	value VARCHAR(255) NOT NULL
);

INSERT IGNORE INTO system_parameter (name, value) VALUES ('StatisticsStep', '900');

-- the parameters of a PD-128 profile
CREATE TABLE IF NOT EXISTS pd128_parameter (
	id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	pd128profile_id INT NOT NULL,
	name VARCHAR(255) NOT NULL,
	value VARCHAR(1024) NOT NULL DEFAULT ''
);

-- the parameters (dotted names) of a profile
CREATE TABLE IF NOT EXISTS profile_data_parameter (
	id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	profile_data_id INT NOT NULL,
	name VARCHAR(255) NOT NULL,
	value VARCHAR(1024) NOT NULL DEFAULT ''
);

-- a client's connection to a device; hostname, mac and ipv4 may be stored as MD5 hashes (gdpr_hash)
CREATE TABLE IF NOT EXISTS client_connect_record (
	id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	device_id INT NOT NULL,
	time DATETIME NOT NULL,
	hostname VARCHAR(128) NOT NULL DEFAULT '',
	mac VARCHAR(64) NOT NULL DEFAULT '',
	ipv4 VARCHAR(64) NOT NULL DEFAULT '',
	os VARCHAR(64) NOT NULL DEFAULT '',
	connect_type VARCHAR(32) NOT NULL DEFAULT '',
	ssid VARCHAR(64) NOT NULL DEFAULT '',
	duration BIGINT NOT NULL DEFAULT 0,
	send BIGINT UNSIGNED NOT NULL DEFAULT 0,
	receive BIGINT UNSIGNED NOT NULL DEFAULT 0
);

-- GDPR: the original value of each MD5 hash stored in place of a personal value
CREATE TABLE IF NOT EXISTS gdpr_hash (
	hash CHAR(32) NOT NULL PRIMARY KEY,
	original_value VARCHAR(255) NOT NULL
);
