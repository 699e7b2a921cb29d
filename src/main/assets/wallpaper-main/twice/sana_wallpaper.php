[
  "https://i.pinimg.com/736x/ea/d4/e0/ead4e0f24a8f217f9a0c4b32a637f45b.jpg"
]
