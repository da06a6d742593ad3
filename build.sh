set -e
mvn -q test-compile
m=~/.m2/repository
cp -r src/main/res target
awk 'BEGIN{print "<resources>"} /class/{t=$5} /int/{if(t=="id")print "<item type=\"id\" name=\""$4"\"/>";print "<public type=\""t"\" name=\""$4"\" id=\""substr($6,1,10)"\"/>"} END{print "</resources>"}' src/main/java/*/*/*/R.java >target/res/values/public.xml
aapt p -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14*/*.jar -F target/res.ap_
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes; jar x)
mvn test
