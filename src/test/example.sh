mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/cp || exit 1
run() {
	echo $1 | java -Duser.home=$(mktemp -d) -cp target/classes:$(cat target/cp) com.sshtools.client.examples.MinaClientExample | grep -c "Transport initialized"
}
[ "$(run y)" = 1 ] || { echo "trusting the key: no key exchange"; exit 1; }
[ "$(run n)" = 0 ] || { echo "refusing the key: key exchange"; exit 1; }
echo "2 passed, 0 failed"
