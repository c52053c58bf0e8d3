#!/bin/bash
# Builds the bundled zip-code database from zipcode.sql and cuts it into the five raw resources
# zipcode_001 .. zipcode_005, which DatabaseCopyTask joins back together in that order.
# Run from the project root.
set -e

rm -f target/db/TaiwanZipCode2.db target/gen-res/raw/zipcode_00*
mkdir -p target/db target/gen-res/raw target/gen-res/values

sqlite3 target/db/TaiwanZipCode2.db < src/main/db/zipcode.sql

# Five pieces of (nearly) equal size, named zipcode_001 .. zipcode_005.
split -n 5 -a 3 --numeric-suffixes=1 target/db/TaiwanZipCode2.db target/gen-res/raw/zipcode_

# The code opens the pieces by the ids in RawRes.
cat > target/gen-res/values/public_raw.xml <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<resources>
	<public type="raw" name="zipcode_001" id="0x7f060003" />
	<public type="raw" name="zipcode_002" id="0x7f060004" />
	<public type="raw" name="zipcode_003" id="0x7f060005" />
	<public type="raw" name="zipcode_004" id="0x7f060006" />
	<public type="raw" name="zipcode_005" id="0x7f060007" />
</resources>
XML
